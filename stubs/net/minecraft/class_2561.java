// Stand-in for Minecraft's Text, not the real one.
package net.minecraft;

import java.util.*;

public record class_2561(String key, Object... args) {
	/** Filled by the loader from the mods' lang files; gui.done is vanilla's. */
	public static final Map<String, String> LANG = new HashMap<>(Map.of("gui.done", "Done"));
	
	public static class_2561 method_43471(String key) {
		return new class_2561(key);
	}
	
	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, args);
	}
	
	public String getString() {
		return String.format(LANG.getOrDefault(key, key), args);
	}
}
