// Stand-in for Minecraft's ClientPlayerEntity, not the real one.
package net.minecraft;

public class class_746 {
}
