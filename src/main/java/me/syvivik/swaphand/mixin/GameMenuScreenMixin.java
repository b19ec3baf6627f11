/*
 * Injects at the return of class_433's method_20543 and adds one more button, 98 by 20 and two
 * pixels from the left and bottom edges. The button opens SwapHandConfigScreen with this screen as
 * its parent, so the config screen's Done button leads back here.
 */
package me.syvivik.swaphand.mixin;

import me.syvivik.swaphand.client.SwapHandConfigScreen;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {
	protected GameMenuScreenMixin(class_2561 title) {
		super(title);
	}
	
	@Inject(method = "method_20543", at = @At("RETURN"))
	private void swaphand$addConfigButton(CallbackInfo ci) {
		int buttonWidth = 98;
		int buttonHeight = 20;
		int margin = 2;
		int swapHandButtonX = margin;
		// With field_22790 = 240, the button's top is 240 - 20 - 2 = 218.
		int swapHandButtonY = this.field_22790 - buttonHeight - margin;
		
		this.method_37063(class_4185.method_46430(
			class_2561.method_43471("swaphand.menu.button"),
			button -> {
				if (this.field_22787 != null) {
					this.field_22787.method_1507(new SwapHandConfigScreen(this));
				}
			}
		).method_46434(swapHandButtonX, swapHandButtonY, buttonWidth, buttonHeight).method_46431());
	}
}
