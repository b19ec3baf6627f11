// Stand-in for Minecraft's Screen, not the real one.
package net.minecraft;

import java.util.*;

public class class_437 {
	public final class_2561 field_22785;
	public final List<class_4185> buttons = new ArrayList<>();
	public final class_327 field_22793 = new class_327();
	public class_310 field_22787;
	public int field_22789, field_22790;
	
	protected class_437(class_2561 title) {
		field_22785 = title;
	}
	
	public void init(class_310 client, int width, int height) {
		field_22787 = client;
		field_22789 = width;
		field_22790 = height;
		buttons.clear();
		method_25426();
	}
	
	protected void method_25426() {
	}
	
	protected <T extends class_4185> T method_37063(T button) {
		buttons.add(button);
		return button;
	}
	
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
	}
	
	public void method_25420(class_332 context) {
	}
	
	/**
	 * Returns false for every key, unlike Minecraft's screen, which closes itself on Escape.
	 */
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		return false;
	}
	
	public boolean method_25402(double mouseX, double mouseY, int button) {
		return buttons.stream().anyMatch(b -> b.mouseClicked(mouseX, mouseY, button));
	}
}
