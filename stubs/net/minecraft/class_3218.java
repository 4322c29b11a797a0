package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's ServerWorld: the states of placed blocks by position. Its main is the start. */
public class class_3218 extends HashMap<class_2338, class_2680> implements class_4538 {
	/**
	 * An empty position gives a plain block without properties, where the game gives air.
	 */
	public class_2680 method_8320(class_2338 pos) {
		return getOrDefault(pos, new class_2680(new class_2248(), Map.of()));
	}

	public static void main(String[] args) {
		class_3218 world = new class_3218();
		class_2323 door = new class_2323(true);
		class_2338 left = new class_2338(0, 0, 0);
		class_2338 right = left.method_10078();
		world.put(left, door.method_9564());
		world.put(right, door.method_9564().method_11657(class_2741.field_12520, class_2750.field_12586));

		class_2680 opened = world.get(right).method_11657(class_2741.field_12537, true);
		class_2680 updated = door.method_9559(world.get(left), world, null, left, null, right, opened, null);
		System.out.println(updated.method_11654(class_2741.field_12537));

		door.method_55124(world.get(left), world, left, null, null);
		door.method_55124(world.get(right), world, right, null, null);
		System.out.println(world.get(left).method_11654(class_2741.field_12537) + " "
				+ world.get(right).method_11654(class_2741.field_12537));
	}
}
