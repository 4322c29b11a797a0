package net.minecraft;

/** Stand-in for Minecraft's DoubleBlockHalf: upper, lower. */
public enum class_2756 {
	field_12609, field_12607
}
