/*
 * Drives the mod end to end: Robot sends real key and mouse events, each tick polls them and fires
 * the tick listeners, and assertions read the main-arm option and the saved file. The jobs run in
 * name order on one shared client, so each starts from the screen, binding and file the previous
 * job left, like the K binding job7 sets for job8. The file is written before the client is built
 * because the client's constructor runs the entrypoints.
 */
package me.syvivik.swaphand;

import static java.awt.event.KeyEvent.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import com.google.gson.Gson;
import java.awt.Robot;
import java.nio.file.*;
import me.syvivik.swaphand.client.*;
import me.syvivik.swaphand.config.SwapHandConfig;
import net.minecraft.*;
import org.junit.jupiter.api.*;

// Real X input to the host stand-in, with the mixins applied
@TestMethodOrder(MethodOrderer.MethodName.class)
class SwapHandTest {
	static class_310 client;
	static Robot robot;
	
	@BeforeAll
	static void start() throws Exception {
		Files.createDirectories(Path.of("config"));
		// 74 is GLFW_KEY_J, the bound key job1 checks.
		store("{\"keyCode\":74}");
		client = new class_310();
		robot = new Robot();
	}
	
	static void store(String json) throws Exception {
		Files.writeString(Path.of("config", "swaphand.json"), json);
	}
	
	// A key, or a mouse button by its mask, held across two ticks
	static void hold(int input) throws Exception {
		// VK_J, VK_K and VK_ESCAPE all lie below BUTTON1_DOWN_MASK (1024), so this comparison
		// separates keys from button masks.
		if (input < BUTTON1_DOWN_MASK) robot.keyPress(input); else robot.mousePress(input);
		// Holding across ticks and then releasing across ticks lets the tick listener see the key
		// down and then up.
		ticks(2);
		if (input < BUTTON1_DOWN_MASK) robot.keyRelease(input); else robot.mouseRelease(input);
		ticks(2);
	}
	
	static void ticks(int n) throws Exception {
		for (int i = 0; i < n; i++) {
			Thread.sleep(60);
			client.tick();
		}
	}
	
	static void title(String... labels) throws Exception {
		// With no player, opening a null screen builds a fresh title screen.
		client.field_1724 = null;
		client.method_1507(null);
		click(labels);
	}
	
	static void click(String... labels) throws Exception {
		for (String label : labels) {
			class_4185 b = client.field_1755.buttons.stream().filter(button -> label.equals(button.message.getString())).findFirst().orElseThrow();
			robot.mouseMove(b.x + 5, b.y + 5);
			hold(BUTTON1_DOWN_MASK);
		}
	}
	
	static Object hand() {
		return client.field_1690.method_42552().method_41753();
	}
	
	@Test
	void job1_loadRegistersStoredKeyAndTitleButton() {
		class_304 binding = SwaphandClient.swapHandKeyBinding;
		assertEquals(GLFW_KEY_H, binding.defaultKey.code());
		assertEquals(GLFW_KEY_J, binding.boundKey.code());
		// Index 0 is the title screen's Singleplayer button, so the mod's button comes after it.
		assertEquals("[SwapHand] at 2,218 98x20", client.field_1755.buttons.get(1).toString());
	}
	
	@Test
	void job2_heldKeySwapsOnce() throws Exception {
		title("Singleplayer");
		Object before = hand();
		hold(VK_J);
		assertNotEquals(before, hand());
		hold(VK_J);
		assertEquals(before, hand());
		// Escape in game opens the pause menu, and while a screen is open the key no longer swaps.
		hold(VK_ESCAPE);
		hold(VK_J);
		assertEquals(before, hand());
	}
	
	@Test
	void job3_mouseButtonSwaps() throws Exception {
		// keyCode 1 is GLFW's right button, which AWT's BUTTON3 presses.
		store("{\"keyType\":\"MOUSE\",\"keyCode\":1}");
		title("Singleplayer");
		Object before = hand();
		hold(BUTTON3_DOWN_MASK);
		assertNotEquals(before, hand());
	}
	
	@Test
	void job4_titleScreenOpensConfig() throws Exception {
		title("SwapHand", "Done");
		assertInstanceOf(class_442.class, client.field_1755);
	}
	
	@Test
	void job5_pauseMenuOpensConfig() throws Exception {
		title("Singleplayer");
		hold(VK_ESCAPE);
		class_437 menu = client.field_1755;
		click("SwapHand", "Done");
		assertSame(menu, client.field_1755);
	}
	
	@Test
	void job6_disabledDoesNotSwap() throws Exception {
		// Puts back the J binding that job3 replaced.
		store("{\"keyCode\":74}");
		title("SwapHand", "SwapHand: Enabled", "Done", "Singleplayer");
		assertFalse(SwapHandConfig.load().enabled);
		Object before = hand();
		hold(VK_J);
		assertEquals(before, hand());
		title("SwapHand", "SwapHand: Disabled", "Done", "Singleplayer");
		hold(VK_J);
		assertNotEquals(before, hand());
	}
	
	@Test
	void job7_keyRebindsAndEscapeCancels() throws Exception {
		title("SwapHand", "Swap key: J");
		hold(VK_K);
		SwapHandConfig config = SwapHandConfig.load();
		assertEquals("KEYSYM 75 " + glfwGetKeyScancode(GLFW_KEY_K), config.keyType + " " + config.keyCode + " " + config.scanCode);
		assertEquals(GLFW_KEY_K, SwaphandClient.swapHandKeyBinding.boundKey.code());
		click("Swap key: K");
		hold(VK_ESCAPE);
		// Escape cancelled the capture, so the label still reads K; a changed label would make
		// this click throw.
		click("Swap key: K");
	}
	
	@Test
	void job8_mouseButtonRebinds() throws Exception {
		title("SwapHand", "Swap key: K");
		hold(BUTTON3_DOWN_MASK);
		SwapHandConfig config = SwapHandConfig.load();
		assertEquals("MOUSE 1", config.keyType + " " + config.keyCode);
	}
	
	@Test
	void job9_settingsPersistAndBadFileGivesDefaults() throws Exception {
		SwapHandConfig config = new SwapHandConfig();
		config.enabled = false;
		config.save();
		assertFalse(SwapHandConfig.load().enabled);
		// Gson writes fields in declaration order; 72 is GLFW_KEY_H.
		String defaults = "{\"enabled\":true,\"keyCode\":72,\"scanCode\":0,\"keyType\":\"KEYSYM\"}";
		store("{");
		assertEquals(defaults, new Gson().toJson(SwapHandConfig.load()));
		Files.delete(Path.of("config", "swaphand.json"));
		assertEquals(defaults, new Gson().toJson(SwapHandConfig.load()));
	}
}
