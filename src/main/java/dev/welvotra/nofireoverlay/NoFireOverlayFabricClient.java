/*
 * Client entry point that wires the mod together in a fixed order. Building the controller also
 * sets up the logger and config storage. The controller's key mapping, post-tick handler and
 * client command are then hooked to platform events. Last, the config screen factory is registered
 * with the platform's mod config menu. Screens that the controller opens itself get a null parent,
 * while the menu factory receives its parent screen.
 */
package dev.welvotra.nofireoverlay;

import com.mojang.logging.LogUtils;

import dev.architectury.platform.Platform;
import dev.welvotra.nofireoverlay.client.ArchitecturyClientRegistration;
import dev.welvotra.nofireoverlay.client.ConfigScreenRegistration;
import dev.welvotra.nofireoverlay.client.NoFireOverlayClientController;
import dev.welvotra.nofireoverlay.client.NoFireOverlayClientRuntime;
import dev.welvotra.nofireoverlay.client.screen.NoFireOverlayConfigScreen;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;

public final class NoFireOverlayFabricClient implements ClientModInitializer {
    public static final Logger LOGGER = LogUtils.getLogger();

    @Override
    public void onInitializeClient() {
        NoFireOverlayClientController controller = NoFireOverlayClientRuntime.createAndGetInitializedController(
                LOGGER,
                Platform.getConfigFolder(),
                () -> new NoFireOverlayConfigScreen(null)
        );

        ArchitecturyClientRegistration.registerClientHooks(controller);
        ConfigScreenRegistration.register(NoFireOverlayConfigScreen::new);

        LOGGER.info("{} initialized", NoFireOverlayCommon.MOD_NAME);
    }
}
