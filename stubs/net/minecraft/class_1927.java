package net.minecraft;

/** Stand-in for Minecraft's Explosion. */
public interface class_1927 {
}
