package net.minecraft;

/** Stand-in for Minecraft's ScheduledTickView. */
public interface class_10225 {
}
