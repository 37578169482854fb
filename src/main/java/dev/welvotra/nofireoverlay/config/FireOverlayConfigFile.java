/*
 * Loads and saves the overlay config as pretty-printed JSON through one shared Gson instance.
 * Loading falls back to the default config when the file is missing, empty or unreadable. When the
 * file is missing or fails to parse, it also writes those defaults back to disk. Successfully read
 * values are clamped before they are returned.
 */
package dev.welvotra.nofireoverlay.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.welvotra.nofireoverlay.NoFireOverlayErrorReporter;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.experimental.UtilityClass;

import org.jetbrains.annotations.NotNull;

@UtilityClass
public class FireOverlayConfigFile {
    /**
     * With HTML escaping disabled, characters such as < and = are written literally instead of as
     * unicode escapes.
     */
    static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    public @NotNull FireOverlayConfig createAndGetLoadedConfig(@NotNull Path path) {
        FireOverlayConfig defaults = FireOverlayConfig.createAndGetDefaultConfig();

        if (!Files.exists(path)) {
            write(path, defaults);
            return defaults;
        }

        try (Reader reader = Files.newBufferedReader(path)) {
            FireOverlayConfig loaded = GSON.fromJson(reader, FireOverlayConfig.class);

            // Gson returns null when the file has no content, so an empty file yields defaults
            // without being rewritten.
            if (loaded == null) {
                return defaults;
            }

            // Keys missing from the JSON keep the values from the no-arg constructor, so a partial
            // file still gets defaults for them.
            loaded.clampToValidValues();
            return loaded;
        } catch (IOException | RuntimeException exception) {
            NoFireOverlayErrorReporter.reportWarning("Failed to load {} config, using defaults", exception);

            write(path, defaults);
            return defaults;
        }
    }

    public void write(@NotNull Path path, @NotNull FireOverlayConfig config) {
        try {
            Files.createDirectories(path.getParent());

            try (Writer writer = Files.newBufferedWriter(path)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException exception) {
            NoFireOverlayErrorReporter.reportWarning("Failed to save {} config", exception);
        }
    }
}
