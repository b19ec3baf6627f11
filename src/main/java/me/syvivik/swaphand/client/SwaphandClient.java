/*
 * Registers a class_304 binding that defaults to GLFW H. On every START_CLIENT_TICK it reloads
 * SwapHandConfig and polls the configured key or mouse button straight from the window. On a press
 * edge it flips the value held by options.method_42552() between class_1306.field_6183 and
 * field_6182. The static config is shared by the tick handler, isSwapKeyPressed and
 * updateKeyBindingFromConfig. The registered binding only receives the configured key and is never
 * read to detect presses.
 */
package me.syvivik.swaphand.client;

import me.syvivik.swaphand.config.SwapHandConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1306;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class SwaphandClient implements ClientModInitializer {
	public static class_304 swapHandKeyBinding;
	private static SwapHandConfig config;
	/**
	 * Holds the previous tick's key state so a held key toggles once: pressed for three ticks
	 * gives true, true, true, and only the first tick toggles.
	 */
	private static boolean swapKeyWasDown = false;
	
	@Override
	public void onInitializeClient() {
		// Register the key binding with Fabric KeyBindingHelper. Default is H, but user-rebindable.
		config = SwapHandConfig.load();
		swapHandKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.swaphand.swap",
			class_3675.class_307.field_1668,
			GLFW.GLFW_KEY_H,
			"key.category.swaphand"
		));
		// Must follow registration, because updateKeyBindingFromConfig calls method_1422 on
		// swapHandKeyBinding.
		updateKeyBindingFromConfig();

		ClientTickEvents.START_CLIENT_TICK.register(client -> {
			if (client.field_1724 == null || client.field_1690 == null) return;

			config = SwapHandConfig.load();
			if (!config.enabled) {
				return;
			}

			boolean keyDown = isSwapKeyPressed(client);
			// The toggle also needs field_1755 to be null. The key state is recorded either way,
			// so a key already held when field_1755 clears must be released and pressed again.
			if (keyDown && !swapKeyWasDown && client.field_1755 == null) {
				toggleMainArm(client.field_1690);
			}
			swapKeyWasDown = keyDown;
		});
	}

	private static boolean isSwapKeyPressed(class_310 client) {
		long handle = client.method_22683().method_4490();
		if ("MOUSE".equals(config.keyType)) {
			return GLFW.glfwGetMouseButton(handle, config.keyCode) == GLFW.GLFW_PRESS;
		}
		return class_3675.method_15987(handle, config.keyCode);
	}
	
	public static void updateKeyBindingFromConfig() {
		config = SwapHandConfig.load();
		class_3675.class_306 key;
		if ("MOUSE".equals(config.keyType)) {
			// Mouse button
			key = class_3675.class_307.field_1672.method_1447(config.keyCode);
		} else {
			// Keyboard key
			key = class_3675.method_15985(config.keyCode, config.scanCode);
		}
		// Update the existing keybinding's key
		swapHandKeyBinding.method_1422(key);
	}
	
	private static void toggleMainArm(class_315 options) {
		class_1306 current = options.method_42552().method_41753();
		class_1306 next = current == class_1306.field_6183 ? class_1306.field_6182 : class_1306.field_6183;
		options.method_42552().method_41748(next);
	}
}
