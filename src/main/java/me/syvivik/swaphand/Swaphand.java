package me.syvivik.swaphand;

import net.fabricmc.api.ModInitializer;

/**
 * Holds no state and registers nothing on initialization.
 */
public class Swaphand implements ModInitializer {
    @Override
    public void onInitialize() {
        // Client-side mod. Key binding and event handling live in SwaphandClient.
    }
}
