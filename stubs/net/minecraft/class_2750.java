package net.minecraft;

/** Stand-in for Minecraft's DoorHinge: left, right. */
public enum class_2750 {
	field_12588, field_12586
}
