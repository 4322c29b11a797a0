package net.minecraft;

/** Stand-in for Minecraft's Direction. */
public class class_2350 {
}
