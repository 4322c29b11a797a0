/*
 * Mixin into class_2323 that keeps two adjoining doors of a double door in step. After a
 * neighbour-state update returns, the first injection rewrites the returned state's open flag
 * using the neighbouring door's half, hinge, powered and open flags. The second injection cancels
 * the explosion handler just before its method_10033 call for the field_12588-hinged door of a
 * pair, so that door follows its partner through the first injection instead.
 */
package dev.compasses.open_sesame.mixin;

import java.util.function.BiConsumer;
import java.util.stream.Stream;

import net.minecraft.class_10225;
import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2750;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2323.class)
public abstract class OpenDoorsTogetherMixin {

	@Inject(
			method =
					"method_9559(Lnet/minecraft/class_2680;Lnet/minecraft/class_4538;Lnet/minecraft/class_10225;Lnet/minecraft/class_2338;Lnet/minecraft/class_2350;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Lnet/minecraft/class_5819;)Lnet/minecraft/class_2680;",
			at = @At("RETURN"),
			cancellable = true
	)
	private void openSesame$updateDoorsTogether(
			class_2680 state,
			class_4538 level,
			class_10225 tickScheduler,
			class_2338 currentPos,
			class_2350 facing,
			class_2338 facingPos,
			class_2680 facingState,
			class_5819 random,
			CallbackInfoReturnable<class_2680> cir
	) {
		// Any non-door neighbour leaves the vanilla result untouched.
		if (!(facingState.method_26204() instanceof class_2323)) {
			return;
		}

		// method_24796 splits doors into two kinds; a mismatch between this door and the neighbour
		// changes which branch applies below.
		boolean ownIsWood = class_2323.method_24796(state);
		boolean facingIsWood = class_2323.method_24796(facingState);

		class_2756 ownHalf = state.method_11654(class_2741.field_12533);
		class_2756 facingHalf = facingState.method_11654(class_2741.field_12533);

		boolean ownPowered = state.method_11654(class_2741.field_12484);
		boolean facingPowered = facingState.method_11654(class_2741.field_12484);

		class_2750 ownHinge = state.method_11654(class_2741.field_12520);
		class_2750 facingHinge = facingState.method_11654(class_2741.field_12520);

		boolean ownOpen = state.method_11654(class_2741.field_12537);
		boolean facingOpen = facingState.method_11654(class_2741.field_12537);

		// Only mirror a neighbouring door of the same half with the opposite hinge, i.e. the other half of a double door
		if (facingHalf == ownHalf && facingHinge != ownHinge && !ownPowered) {
			if (facingPowered) {
				// A powered neighbour dictates the open flag outright, even if this door already
				// matches.
				cir.setReturnValue(cir.getReturnValue().method_11657(class_2741.field_12537, facingOpen));
			} else if (facingOpen != ownOpen) {
				// This door copies the neighbour's state whenever both doors are the same kind, or
				// only this door passes method_24796; e.g. own closed, neighbour open, both
				// passing gives open.
				if ((!facingIsWood && ownIsWood) || facingIsWood == ownIsWood) {
					cir.setReturnValue(cir.getReturnValue().method_11657(class_2741.field_12537, !ownOpen));
				} else if (!ownIsWood && !ownPowered) {
					// Reached only when the neighbour passes method_24796 and this door does not;
					// this door is then set closed rather than copying the neighbour.
					cir.setReturnValue(cir.getReturnValue().method_11657(class_2741.field_12537, false));
				}
			}
		}
	}

	@Inject(
			method =
					"method_55124(Lnet/minecraft/class_2680;Lnet/minecraft/class_3218;Lnet/minecraft/class_2338;Lnet/minecraft/class_1927;Ljava/util/function/BiConsumer;)V",
			at = @At(
					value = "INVOKE",
					target = "Lnet/minecraft/class_2323;method_10033(Lnet/minecraft/class_1297;Lnet/minecraft/class_1937;Lnet/minecraft/class_2680;Lnet/minecraft/class_2338;Z)V"
			),
			cancellable = true
	)
	private void openSesame$jankDontOpenDoorOnWindCharge(
			class_2680 state,
			class_3218 level,
			class_2338 pos,
			class_1927 explosion,
			BiConsumer<class_1799, class_2338> dropConsumer,
			CallbackInfo ci
	) {
		// Only the hinge matters here; half and powered state of this door are not checked.
		class_2750 doorHinge = state.method_11654(class_2741.field_12520);

		// A hand-openable neighbour with the opposite hinge toggles this door through its neighbour update
		boolean hasUpdatingNeighbour =
				Stream.of(
								pos.method_10078(),
								pos.method_10067(),
								pos.method_10095(),
								pos.method_10072()
						).map(level::method_8320)
						.filter(class_2323::method_24796)
						.anyMatch(neighbour -> doorHinge != neighbour.method_11654(class_2741.field_12520));

		// Cancelling at this point returns from the explosion handler before method_10033 runs and
		// skips the rest of that handler. Only the field_12588-hinged door of a pair skips it, so
		// the pair is not toggled twice.
		if (hasUpdatingNeighbour && doorHinge == class_2750.field_12588) {
			ci.cancel();
		}
	}
}
