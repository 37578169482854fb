/*
 * Runs the shared LoadedGameTest checks with the mod started under the fabric loader, and adds
 * one: a press of the open-config key mapping opens nothing until the next client tick, which then
 * shows the config screen.
 */
package dev.welvotra.nofireoverlay;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import dev.welvotra.nofireoverlay.client.screen.NoFireOverlayConfigScreen;

import org.junit.jupiter.api.Test;

/** Started from fabric.mod.json's client entrypoint; the mod list's screen comes from ConfigurationScreenRegistry. */
class FabricClientTest extends LoadedGameTest {
    @Override
    String loader() {
        return "fabric";
    }

    @Test
    void keyPressOpensTheConfigScreenOnTheNextTick() {
        game.pressKey("nofireoverlay.key.open_config");
        assertNull(MINECRAFT.gui.screen());
        game.tick();
        assertInstanceOf(NoFireOverlayConfigScreen.class, MINECRAFT.gui.screen());
    }
}
