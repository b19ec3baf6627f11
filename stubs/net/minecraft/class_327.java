// Stand-in for Minecraft's TextRenderer, not the real one.
package net.minecraft;

public class class_327 {
}
