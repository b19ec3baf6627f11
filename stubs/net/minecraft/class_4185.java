// Stand-in for Minecraft's ButtonWidget, not the real one.
package net.minecraft;

public class class_4185 {
	public class_2561 message;
	public int x, y, width, height;
	private final class_4241 onPress;
	
	private class_4185(class_2561 message, class_4241 onPress) {
		this.message = message;
		this.onPress = onPress;
	}
	
	public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
		return new class_7840(new class_4185(message, onPress));
	}
	
	public void method_25355(class_2561 message) {
		this.message = message;
		System.out.println("  " + this);
	}
	
	/**
	 * No active or visible check here, unlike Minecraft's buttons, which ignore clicks while
	 * inactive or hidden.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		boolean inside = button == 0 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
		if (inside) {
			onPress.onPress(this);
		}
		return inside;
	}
	
	public String toString() {
		return "[" + message.getString() + "] at " + x + "," + y + " " + width + "x" + height;
	}
	
	public interface class_4241 {
		void onPress(class_4185 button);
	}
	
	public record class_7840(class_4185 button) {
		public class_7840 method_46434(int x, int y, int width, int height) {
			button.x = x;
			button.y = y;
			button.width = width;
			button.height = height;
			return this;
		}
		
		public class_4185 method_46431() {
			return button;
		}
	}
}
