/*
 * Checks the mod's door handlers by calling the door class, which invokes them by reflection, and
 * reading the open property of the result. Neighbor updates pass one half's default state and a
 * partner state, and the explosion case runs on two halves placed side by side.
 */
package dev.compasses.open_sesame.mixin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2750;
import net.minecraft.class_3218;

import org.junit.Test;

public class OpenDoorsTogetherMixinTest {
	private final class_2323 wood = new class_2323(true);
	private final class_2323 iron = new class_2323(false);
	private final class_2338 left = new class_2338(0, 0, 0);
	/**
	 * One step along x from left.
	 */
	private final class_2338 right = left.method_10078();

	private class_2680 rightHalf(boolean open, boolean powered) {
		return wood.method_9564().method_11657(class_2741.field_12520, class_2750.field_12586)
				.method_11657(class_2741.field_12537, open).method_11657(class_2741.field_12484, powered);
	}

	/**
	 * The update starts from the door's default, closed state, so a true result can only come from
	 * the handler.
	 */
	private boolean updatedOpen(class_2323 door, class_2680 partner) {
		return door.method_9559(door.method_9564(), null, null, left, null, right, partner, null)
				.method_11654(class_2741.field_12537);
	}

	@Test
	public void halfOpensWithItsPartner() {
		assertTrue(updatedOpen(wood, rightHalf(true, false)));
	}

	@Test
	public void ironHalfFollowsOnlyAPoweredPartner() {
		assertFalse(updatedOpen(iron, rightHalf(true, false)));
		assertTrue(updatedOpen(iron, rightHalf(true, true)));
	}

	@Test
	public void windChargeTogglesDoubleDoorOnce() {
		class_3218 world = new class_3218();
		world.put(left, wood.method_9564());
		world.put(right, rightHalf(false, false));
		// Each call reads the state the previous one stored, so the right half is toggled after
		// the left one's outcome.
		wood.method_55124(world.get(left), world, left, null, null);
		wood.method_55124(world.get(right), world, right, null, null);
		assertFalse(world.get(left).method_11654(class_2741.field_12537));
		assertTrue(world.get(right).method_11654(class_2741.field_12537));
	}
}
