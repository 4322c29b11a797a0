package net.minecraft;

/** Stand-in for Minecraft's Property: its instances key a state's values. */
public class class_2769<T> {
}
