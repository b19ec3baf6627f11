// Stand-in for Minecraft's Window, not the real one.
package net.minecraft;

public record class_1041(long method_4490) {
}
