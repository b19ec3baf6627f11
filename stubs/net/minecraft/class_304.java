// Stand-in for Minecraft's KeyBinding, not the real one.
package net.minecraft;

public class class_304 {
	public final class_3675.class_306 defaultKey;
	public class_3675.class_306 boundKey;
	
	public class_304(String name, class_3675.class_307 type, int code, String category) {
		defaultKey = boundKey = type.method_1447(code);
	}
	
	public void method_1422(class_3675.class_306 key) {
		boundKey = key;
	}
}
