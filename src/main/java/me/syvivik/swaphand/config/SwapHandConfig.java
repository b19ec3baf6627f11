/*
 * Loads the mod's settings from config/swaphand.json with Gson and writes them back with save;
 * load falls back to a new default object when reading fails or the file is empty.
 */
package me.syvivik.swaphand.config;

import com.google.gson.Gson;

import java.io.Reader;
import java.nio.file.*;

import org.lwjgl.glfw.GLFW;

public class SwapHandConfig {
	private static final Path FILE = Path.of("config", "swaphand.json");
	public boolean enabled = true;
	public int keyCode = GLFW.GLFW_KEY_H;
	public int scanCode = 0;
	public String keyType = "KEYSYM";
	
	public static SwapHandConfig load() {
		try (Reader reader = Files.newBufferedReader(FILE)) {
			// Gson returns null for an empty file and keeps the initializer defaults for fields
			// absent from the JSON.
			SwapHandConfig config = new Gson().fromJson(reader, SwapHandConfig.class);
			if (config != null) {
				return config;
			}
		} catch (Exception e) {
			// A missing or unreadable file gives the defaults
		}
		return new SwapHandConfig();
	}
	
	public void save() {
		try {
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, new Gson().toJson(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
