// Stand-in for Minecraft's Arm, not the real one.
package net.minecraft;

public enum class_1306 {
	field_6182, field_6183;
	
	public String toString() {
		return this == field_6182 ? "left" : "right";
	}
}
