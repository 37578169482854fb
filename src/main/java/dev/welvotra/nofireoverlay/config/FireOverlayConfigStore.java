/*
 * Keeps the one shared in-memory config and mirrors saves to the JSON file once a path is set.
 * Every method is synchronized on the class. The live instance never leaves: reads return a copy
 * or a single field, and saves store a clamped copy of the caller's object.
 */
package dev.welvotra.nofireoverlay.config;

import java.nio.file.Path;

import lombok.experimental.UtilityClass;

import org.jetbrains.annotations.NotNull;

@UtilityClass
public class FireOverlayConfigStore {
    FireOverlayConfig config = FireOverlayConfig.createAndGetDefaultConfig();

    Path configPath;

    /**
     * Only the first call loads from disk; later calls are ignored until resetForTesting clears
     * the path.
     */
    public synchronized void initializeInConfigFolder(@NotNull Path configFolder) {
        if (configPath != null) {
            return;
        }

        configPath = configFolder.resolve("nofireoverlay.json");

        config = FireOverlayConfigFile.createAndGetLoadedConfig(configPath);
    }

    public synchronized @NotNull FireOverlayConfig createAndGetConfigSnapshot() {
        return config.createAndGetCopy();
    }

    public synchronized boolean isReducedOverlayEnabled() {
        return config.useReducedOverlay;
    }

    public synchronized void saveConfig(@NotNull FireOverlayConfig newConfig) {
        FireOverlayConfig copy = newConfig.createAndGetCopy();

        copy.clampToValidValues();

        config = copy;

        // Before initialization, saves change memory only.
        if (configPath != null) {
            FireOverlayConfigFile.write(configPath, config);
        }
    }

    public synchronized void resetForTesting() {
        configPath = null;
        config = FireOverlayConfig.createAndGetDefaultConfig();
    }
}
