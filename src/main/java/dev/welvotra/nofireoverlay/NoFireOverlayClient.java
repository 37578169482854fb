/*
 * Client-only entry point: it builds the initialized client controller from the shared logger, the
 * config folder and a config screen supplier, then hands that controller to the client hook
 * registration. It also adds the fire overlay event listener and registers a config screen factory
 * with the mod container.
 */
package dev.welvotra.nofireoverlay;

import dev.architectury.platform.Platform;
import dev.welvotra.nofireoverlay.client.ArchitecturyClientRegistration;
import dev.welvotra.nofireoverlay.client.NeoForgeFireOverlayHook;
import dev.welvotra.nofireoverlay.client.NoFireOverlayClientController;
import dev.welvotra.nofireoverlay.client.NoFireOverlayClientRuntime;
import dev.welvotra.nofireoverlay.client.screen.NoFireOverlayConfigScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = NoFireOverlayCommon.MOD_ID, dist = Dist.CLIENT)
public final class NoFireOverlayClient {
    public NoFireOverlayClient(ModContainer container) {
        NoFireOverlayClientController controller = NoFireOverlayClientRuntime.createAndGetInitializedController(
            NoFireOverlay.LOGGER,
            Platform.getConfigFolder(),
            () -> new NoFireOverlayConfigScreen(null)
        );
        ArchitecturyClientRegistration.registerClientHooks(controller);
        NeoForgeFireOverlayHook.registerOverlayHook();

        container.registerExtensionPoint(
            IConfigScreenFactory.class,
            (minecraft, parent) -> new NoFireOverlayConfigScreen(parent)
        );
    }
}
