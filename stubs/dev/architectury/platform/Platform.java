// Stand-in for Architectury API: Platform, the game folder and the loaded mods (known from their fabric.mod.json).
package dev.architectury.platform;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;

public final class Platform {
    /** The game folder: a setting of this stand-in, run/ unless the launcher or a test points it elsewhere. */
    private static Path gameFolder = Path.of("run");

    public static void setGameFolder(Path folder) {
        gameFolder = folder;
    }

    public static Path getConfigFolder() {
        return gameFolder.resolve("config");
    }

    public static Mod getMod(String id) {
        try {
            for (URL url : Collections.list(Platform.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    if (id.equals(JsonParser.parseReader(reader).getAsJsonObject().get("id").getAsString())) {
                        return new Mod(id);
                    }
                }
            }
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
        throw new IllegalStateException("No mod loaded with id " + id);
    }
}
