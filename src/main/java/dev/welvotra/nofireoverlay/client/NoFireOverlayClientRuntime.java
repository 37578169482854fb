/*
 * Builds the client controller only after the logger and config storage are set up, so the store
 * is ready before any screen from the factory is created.
 */
package dev.welvotra.nofireoverlay.client;

import dev.welvotra.nofireoverlay.NoFireOverlayCommon;

import java.nio.file.Path;
import java.util.function.Supplier;

import lombok.experimental.UtilityClass;

import net.minecraft.client.gui.screens.Screen;

import org.slf4j.Logger;

@UtilityClass
public class NoFireOverlayClientRuntime {
    public NoFireOverlayClientController createAndGetInitializedController(
            Logger logger,
            Path configFolder,
            Supplier<Screen> configScreenFactory
    ) {
        NoFireOverlayCommon.initializeConfigStorage(configFolder, logger);
        return new NoFireOverlayClientController(configScreenFactory);
    }
}
