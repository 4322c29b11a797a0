package net.minecraft;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.function.BiConsumer;

import dev.compasses.open_sesame.mixin.OpenDoorsTogetherMixin;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Stand-in for Minecraft's DoorBlock, as the game runs it with the mod woven in: it calls the mod's
 * handlers where Mixin injects them.
 */
public class class_2323 extends class_2248 {
	private final boolean openableByHand;

	public class_2323(boolean openableByHand) {
		this.openableByHand = openableByHand;
	}

	public class_2680 method_9564() {
		return new class_2680(this, Map.of(class_2741.field_12533, class_2756.field_12607, class_2741.field_12484, false,
				class_2741.field_12520, class_2750.field_12588, class_2741.field_12537, false));
	}

	public static boolean method_24796(class_2680 state) {
		return state.method_26204() instanceof class_2323 door && door.openableByHand;
	}

	/**
	 * Returns only what the mod's handler leaves; the game's own neighbor logic is absent here.
	 */
	public class_2680 method_9559(class_2680 state, class_4538 level, class_10225 tickScheduler, class_2338 currentPos,
			class_2350 facing, class_2338 facingPos, class_2680 facingState, class_5819 random) {
		CallbackInfoReturnable<class_2680> cir = new CallbackInfoReturnable<>("method_9559", true, state);
		callHandler("openSesame$updateDoorsTogether", state, level, tickScheduler, currentPos, facing, facingPos,
				facingState, random, cir);
		return cir.getReturnValue();
	}

	/**
	 * Toggles open unless cancelled, skipping the game's checks on explosion, half and power.
	 */
	public void method_55124(class_2680 state, class_3218 level, class_2338 pos, class_1927 explosion,
			BiConsumer<class_1799, class_2338> dropConsumer) {
		CallbackInfo ci = new CallbackInfo("method_55124", true);
		callHandler("openSesame$jankDontOpenDoorOnWindCharge", state, level, pos, explosion, dropConsumer, ci);
		if (!ci.isCancelled()) {
			level.put(pos, state.method_11657(class_2741.field_12537, !state.method_11654(class_2741.field_12537)));
		}
	}

	private static void callHandler(String name, Object... args) {
		try {
			for (Method handler : OpenDoorsTogetherMixin.class.getDeclaredMethods()) {
				if (handler.getName().equals(name)) {
					handler.setAccessible(true);
					handler.invoke(new OpenDoorsTogetherMixin() {}, args);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
