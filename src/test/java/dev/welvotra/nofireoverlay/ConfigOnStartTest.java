/*
 * Checks what constructing NoFireOverlay does with config/nofireoverlay.json under the game
 * folder: a missing file is written with the defaults, out-of-range values are clamped, and an
 * unparseable file is logged, replaced by the defaults and written again. Before each test the
 * static config store is reset and Platform points at a fresh temporary folder, so no test sees
 * another's file or loaded values.
 */
package dev.welvotra.nofireoverlay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import dev.architectury.platform.Platform;
import dev.welvotra.nofireoverlay.config.FireOverlayConfig;
import dev.welvotra.nofireoverlay.config.FireOverlayConfigStore;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigOnStartTest {
    private static final Gson GSON = new Gson();
    /**
     * The defaults as Gson JSON text, so each check compares every serialised field rather than
     * object identity.
     */
    private static final String DEFAULTS = GSON.toJson(FireOverlayConfig.createAndGetDefaultConfig());

    @TempDir
    Path gameFolder;

    private Path configFile;

    @BeforeEach
    void pointTheGameAtAnEmptyFolder() {
        FireOverlayConfigStore.resetForTesting();
        Platform.setGameFolder(gameFolder);
        configFile = gameFolder.resolve("config/nofireoverlay.json");
    }

    @Test
    void missingFileIsWrittenWithTheDefaults() throws Exception {
        new NoFireOverlay();

        // Reading the file back through Gson and serialising it again ignores the file's layout
        // and compares only the values.
        assertEquals(DEFAULTS, GSON.toJson(GSON.fromJson(Files.readString(configFile), FireOverlayConfig.class)));
        assertEquals(DEFAULTS, GSON.toJson(FireOverlayConfigStore.createAndGetConfigSnapshot()));
    }

    @Test
    void valuesOutOfRangeComeBackClamped() throws Exception {
        Files.createDirectories(configFile.getParent());
        // Opacity 5, height -1 and spread 9 come back as 0.6, 0.12 and 0.7, while width 0.5 is
        // kept.
        Files.writeString(configFile, "{\"opacity\": 5, \"height\": -1, \"width\": 0.5, \"spread\": 9}");

        new NoFireOverlay();

        FireOverlayConfig config = FireOverlayConfigStore.createAndGetConfigSnapshot();
        assertEquals(0.6, config.opacity);
        assertEquals(0.12, config.height);
        assertEquals(0.5, config.width);
        assertEquals(0.7, config.spread);
    }

    @Test
    void unreadableFileGivesTheDefaultsAWarningAndIsWrittenAgain() throws Exception {
        Files.createDirectories(configFile.getParent());
        Files.writeString(configFile, "{ not json");
        // Standard error is captured during construction so the load warning can be checked.
        String log = LoadedGameTest.logDuring(NoFireOverlay::new);

        assertTrue(log.contains("Failed to load nofireoverlay config, using defaults"), log);
        assertEquals(DEFAULTS, GSON.toJson(FireOverlayConfigStore.createAndGetConfigSnapshot()));
        assertEquals(DEFAULTS, GSON.toJson(GSON.fromJson(Files.readString(configFile), FireOverlayConfig.class)));
    }
}
