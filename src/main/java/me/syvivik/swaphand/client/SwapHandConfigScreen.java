/*
 * Options screen with three stacked buttons: one flips config.enabled and saves at once, one opens
 * KeyCaptureScreen to pick the swap key, and one passes the parent back to method_1507. The
 * constructor loads its own SwapHandConfig and shares that object with KeyCaptureScreen.
 * refreshKeyButton saves it to disk before SwaphandClient reloads from disk, which is how a new
 * key reaches the registered binding.
 */
package me.syvivik.swaphand.client;

import me.syvivik.swaphand.config.SwapHandConfig;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class SwapHandConfigScreen extends class_437 {
	private final class_437 parent;
	private class_4185 enableButton;
	private class_4185 keyButton;
	private final SwapHandConfig config;
	
	public SwapHandConfigScreen(class_437 parent) {
		super(class_2561.method_43471("swaphand.config.title"));
		this.parent = parent;
		this.config = SwapHandConfig.load();
	}
	
	@Override
	protected void method_25426() {
		int centerX = this.field_22789 / 2;
		int buttonWidth = 200;
		int buttonHeight = 20;
		int spacing = 25;
		
		// Buttons stack from 60 above the vertical centre. With field_22790 = 240 they sit at y =
		// 60, 85 and 120, each 200 wide and starting at centerX - 100.
		int y = this.field_22790 / 2 - 60;
		
		// Enable/Disable Button
		this.enableButton = class_4185.method_46430(
			config.enabled ? class_2561.method_43471("options.swaphand.enabled") : class_2561.method_43471("options.swaphand.disabled"),
			button -> {
				// Saved on every click, so the tick handler in SwaphandClient, which reloads the
				// config each tick, picks up the change on its next tick.
				config.enabled = !config.enabled;
				config.save();
				enableButton.method_25355(config.enabled ? class_2561.method_43471("options.swaphand.enabled") : class_2561.method_43471("options.swaphand.disabled"));
			}
		).method_46434(centerX - buttonWidth / 2, y, buttonWidth, buttonHeight).method_46431();
		this.method_37063(enableButton);
		
		y += spacing;
		
		// Key Binding Button
		class_3675.class_306 key = getConfigKey();
		this.keyButton = class_4185.method_46430(
			class_2561.method_43469("swaphand.config.key", key.method_27445().getString()),
			button -> {
				// Open a key capture screen
				if (field_22787 != null) {
					field_22787.method_1507(new KeyCaptureScreen(this, config));
				}
			}
		).method_46434(centerX - buttonWidth / 2, y, buttonWidth, buttonHeight).method_46431();
		this.method_37063(keyButton);
		
		y += spacing + 10;
		
		// Done Button
		this.method_37063(class_4185.method_46430(
			class_2561.method_43471("gui.done"),
			button -> {
				if (field_22787 != null) {
					field_22787.method_1507(parent);
				}
			}
		).method_46434(centerX - buttonWidth / 2, y, buttonWidth, buttonHeight).method_46431());
	}
	
	/**
	 * Any keyType other than "MOUSE", including null, takes the keyboard lookup with keyCode and
	 * scanCode.
	 */
	private class_3675.class_306 getConfigKey() {
		if ("MOUSE".equals(config.keyType)) {
			// For mouse buttons, create a proper Key object
			return class_3675.class_307.field_1672.method_1447(config.keyCode);
		} else {
			// For keyboard keys, look up by key code and scan code
			return class_3675.method_15985(config.keyCode, config.scanCode);
		}
	}
	
	public void refreshKeyButton() {
		// The save must come before updateKeyBindingFromConfig, which reads the file rather than
		// this object; in the other order the binding would get the previous key.
		config.save();
		// keyButton is only assigned in method_25426, so a call before that skips the label
		// update.
		if (keyButton != null) {
			class_3675.class_306 key = getConfigKey();
			keyButton.method_25355(class_2561.method_43469("swaphand.config.key", key.method_27445().getString()));
		}
		// Update the SwaphandClient key binding
		SwaphandClient.updateKeyBindingFromConfig();
	}
	
	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		this.method_25420(context);
		context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
		super.method_25394(context, mouseX, mouseY, delta);
	}
}
