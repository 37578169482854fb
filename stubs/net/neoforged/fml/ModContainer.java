// Stand-in for NeoForge: ModContainer, holding a mod's extension points.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;

public class ModContainer {
    private final String modId;
    private final Map<Class<?>, Object> extensionPoints = new HashMap<>();

    public ModContainer(String modId) {
        this.modId = modId;
    }

    public <T> void registerExtensionPoint(Class<T> type, T extension) {
        extensionPoints.put(type, extension);
    }

    /** The mod list's look-up: the registered extension, or null. */
    public <T> T getExtensionPoint(Class<T> type) {
        return type.cast(extensionPoints.get(type));
    }
}
