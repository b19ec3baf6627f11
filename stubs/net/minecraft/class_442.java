// Stand-in for Minecraft's TitleScreen, not the real one.
package net.minecraft;

public class class_442 extends class_437 {
	public class_442() {
		super(class_2561.method_43471("Title Screen"));
	}
	
	@Override
	protected void method_25426() {
		method_2249(108, 24);
	}
	
	/**
	 * Only Singleplayer here; Minecraft's title screen adds more buttons.
	 */
	private void method_2249(int y, int spacingY) {
		method_37063(class_4185.method_46430(class_2561.method_43471("Singleplayer"), b -> {
			field_22787.field_1724 = new class_746();
			field_22787.method_1507(null);
		}).method_46434(60, y, 200, 20).method_46431());
	}
}
