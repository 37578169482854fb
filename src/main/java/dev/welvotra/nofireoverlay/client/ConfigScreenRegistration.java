/*
 * Registers this mod's config screen factory with the platform registry; the factory receives the
 * parent screen and returns the config screen to show.
 */
package dev.welvotra.nofireoverlay.client;

import dev.architectury.platform.Platform;
import dev.architectury.platform.client.ConfigurationScreenRegistry;
import dev.welvotra.nofireoverlay.NoFireOverlayCommon;

import java.util.function.Function;

import lombok.experimental.UtilityClass;

import net.minecraft.client.gui.screens.Screen;

@UtilityClass
public class ConfigScreenRegistration {
    public void register(Function<Screen, Screen> configScreenFactory) {
        ConfigurationScreenRegistry.register(Platform.getMod(NoFireOverlayCommon.MOD_ID), configScreenFactory::apply);
    }
}
