// Stand-in for Minecraft's client, not the real one: a GLFW window that prints the screens it opens.
package net.minecraft;

import static org.lwjgl.glfw.GLFW.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.Loader;

public class class_310 {
	public class_746 field_1724;
	public final class_315 field_1690 = new class_315();
	public class_437 field_1755;
	private final class_1041 window;
	
	public class_310() throws ReflectiveOperationException {
		glfwInit();
		glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
		window = new class_1041(glfwCreateWindow(320, 240, "Minecraft", 0, 0));
		glfwSetKeyCallback(window.method_4490(), (handle, key, scanCode, action, mods) -> {
			if (action == GLFW_PRESS && field_1755 != null) {
				field_1755.method_25404(key, scanCode, mods);
			} else if (action == GLFW_PRESS && key == GLFW_KEY_ESCAPE && field_1724 != null) {
				method_1507(new class_433());
			}
		});
		glfwSetMouseButtonCallback(window.method_4490(), (handle, button, action, mods) -> {
			double[] x = new double[1], y = new double[1];
			glfwGetCursorPos(handle, x, y);
			// Only presses reach the screen, with unscaled window coordinates, unlike Minecraft,
			// which also passes releases and scales the position to GUI size.
			if (action == GLFW_PRESS && field_1755 != null) {
				field_1755.method_25402(x[0], y[0], button);
			}
		});
		Loader.runEntrypoints();
		method_1507(null);
	}
	
	public class_1041 method_22683() {
		return window;
	}
	
	public void method_1507(class_437 screen) {
		field_1755 = screen == null && field_1724 == null ? new class_442() : screen;
		if (field_1755 != null) {
			field_1755.init(this, 320, 240);
			System.out.println("Screen: " + field_1755.field_22785.getString());
			field_1755.buttons.forEach(b -> System.out.println("  " + b));
		}
	}
	
	public void tick() {
		glfwPollEvents();
		ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
	}
	
	public static void main(String[] args) throws Exception {
		class_310 client = new class_310();
		while (!glfwWindowShouldClose(client.window.method_4490())) {
			client.tick();
			Thread.sleep(50);
		}
	}
}
