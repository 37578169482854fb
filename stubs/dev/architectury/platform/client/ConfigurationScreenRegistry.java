// Stand-in for Architectury API: ConfigurationScreenRegistry, keeping each mod's config screen for the mod list.
package dev.architectury.platform.client;

import dev.architectury.platform.Mod;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;

public final class ConfigurationScreenRegistry {
    private static final Map<String, ScreenProvider> PROVIDERS = new HashMap<>();

    public static void register(Mod mod, ScreenProvider provider) {
        PROVIDERS.put(mod.getModId(), provider);
    }

    /** The mod list's look-up: the registered provider, or null. */
    public static ScreenProvider getProvider(String modId) {
        return PROVIDERS.get(modId);
    }

    public interface ScreenProvider {
        Screen provide(Screen parent);
    }
}
