// Stand-in for Minecraft's InputUtil, not the real one.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_3675 {
	/**
	 * Ignores the scan code; Minecraft uses it when keyCode is -1.
	 */
	public static class_306 method_15985(int keyCode, int scanCode) {
		return class_307.field_1668.method_1447(keyCode);
	}
	
	public static boolean method_15987(long handle, int keyCode) {
		return GLFW.glfwGetKey(handle, keyCode) == GLFW.GLFW_PRESS;
	}
	
	public record class_306(class_307 type, int code) {
		public class_2561 method_27445() {
			if (type == class_307.field_1672) {
				return class_2561.method_43471("Mouse " + (code + 1));
			}
			String name = GLFW.glfwGetKeyName(code, 0);
			return class_2561.method_43471(name != null ? name.toUpperCase() : "Key " + code);
		}
	}
	
	public enum class_307 {
		field_1668, field_1672;
		
		public class_306 method_1447(int code) {
			return new class_306(this, code);
		}
	}
}
