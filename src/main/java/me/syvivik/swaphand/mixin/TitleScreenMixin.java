/*
 * Adds a button to class_442 when its method_2249 returns. Pressing it opens SwapHandConfigScreen
 * with this screen as parent, so Done leads back here. The button is 98 by 20 at x = 2, y =
 * field_22790 - 22, which is 218 on a screen 240 high.
 */
package me.syvivik.swaphand.mixin;

import me.syvivik.swaphand.client.SwapHandConfigScreen;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {
	protected TitleScreenMixin(class_2561 title) {
		super(title);
	}
	
	/**
	 * The handler repeats method_2249's two int parameters before CallbackInfo, as Mixin requires.
	 * y and spacingY go unused, so placement depends only on field_22790.
	 */
	@Inject(method = "method_2249", at = @At("RETURN"))
	private void swaphand$addConfigButton(int y, int spacingY, CallbackInfo ci) {
		// Add a button to open the SwapHand config in the bottom-left corner
		int buttonWidth = 98;
		int buttonHeight = 20;
		int margin = 2;
		int swapHandButtonX = margin;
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
