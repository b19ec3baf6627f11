// Stand-in for Minecraft's GameMenuScreen, not the real one.
package net.minecraft;

public class class_433 extends class_437 {
	public class_433() {
		super(class_2561.method_43471("Game Menu"));
	}
	
	@Override
	protected void method_25426() {
		method_20543();
	}
	
	/**
	 * Two buttons only; Minecraft's game menu builds many more.
	 */
	private void method_20543() {
		method_37063(class_4185.method_46430(class_2561.method_43471("Back to Game"), b -> field_22787.method_1507(null)).method_46434(58, 68, 204, 20).method_46431());
		method_37063(class_4185.method_46430(class_2561.method_43471("Save and Quit to Title"), b -> {
			field_22787.field_1724 = null;
			field_22787.method_1507(null);
		}).method_46434(58, 92, 204, 20).method_46431());
	}
}
