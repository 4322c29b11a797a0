package net.minecraft;

/** Stand-in for Minecraft's Properties: half, powered, hinge and open. */
public class class_2741 {
	public static final class_2769<class_2756> field_12533 = new class_2769<>();
	public static final class_2769<Boolean> field_12484 = new class_2769<>();
	public static final class_2769<class_2750> field_12520 = new class_2769<>();
	public static final class_2769<Boolean> field_12537 = new class_2769<>();
}
