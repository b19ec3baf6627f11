/*
 * Waits for one key press or mouse click and writes it into the SwapHandConfig it was given, as a
 * keyCode, scanCode and keyType. It then calls parent.refreshKeyButton, which saves the config and
 * pushes the key to SwaphandClient, and passes the parent to method_1507. The config object is the
 * parent's own instance, so the parent sees the new values without reloading them.
 */
package me.syvivik.swaphand.client;

import me.syvivik.swaphand.config.SwapHandConfig;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public class KeyCaptureScreen extends class_437 {
	private final SwapHandConfigScreen parent;
	private final SwapHandConfig config;
	
	public KeyCaptureScreen(SwapHandConfigScreen parent, SwapHandConfig config) {
		super(class_2561.method_43471("swaphand.config.key_prompt"));
		this.parent = parent;
		this.config = config;
	}
	
	/**
	 * Escape is checked before anything is stored, so it can never become the swap key.
	 */
	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		// ESC cancels without saving
		if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
			if (field_22787 != null) {
				field_22787.method_1507(parent);
			}
			return true;
		}
		
		// Save the captured key using Minecraft's GLFW key code
		config.keyCode = keyCode;
		config.scanCode = scanCode;
		// Any keyType other than "MOUSE" is read back as a keyboard key by getConfigKey and by
		// SwaphandClient.
		config.keyType = "KEYSYM";
		parent.refreshKeyButton();
		
		if (field_22787 != null) {
			field_22787.method_1507(parent);
		}
		return true;
	}
	
	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		// Save mouse button
		config.keyCode = button;
		// Mouse buttons have no scan code, so zero replaces any scan code left from an earlier
		// keyboard binding.
		config.scanCode = 0;
		config.keyType = "MOUSE";
		parent.refreshKeyButton();
		
		if (field_22787 != null) {
			field_22787.method_1507(parent);
		}
		return true;
	}
	
	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		this.method_25420(context);
		context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, this.field_22790 / 2 - 20, 0xFFFFFF);
		context.method_27534(this.field_22793, class_2561.method_43471("swaphand.config.key_hint"), this.field_22789 / 2, this.field_22790 / 2 + 10, 0xA0A0A0);
		super.method_25394(context, mouseX, mouseY, delta);
	}
}
