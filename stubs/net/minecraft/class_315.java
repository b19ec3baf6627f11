// Stand-in for Minecraft's GameOptions, not the real one.
package net.minecraft;

public class class_315 {
	private final class_7172<class_1306> mainArm = new class_7172<>(class_1306.field_6183);
	
	public class_7172<class_1306> method_42552() {
		return mainArm;
	}
}
