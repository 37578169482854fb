/*
 * Turns config-open requests from the command or the key into a screen change during the client
 * tick; each request only sets a pending flag that the tick consumes.
 */
package dev.welvotra.nofireoverlay.client;

import dev.welvotra.nofireoverlay.client.input.OpenConfigKeyMapping;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public final class NoFireOverlayClientController {
    private final Supplier<Screen> configScreenFactory;
    private final KeyMapping openConfigKey;
    private boolean pendingConfigOpen;

    public NoFireOverlayClientController(Supplier<Screen> configScreenFactory) {
        this.configScreenFactory = configScreenFactory;
        this.openConfigKey = OpenConfigKeyMapping.createAndGetKeyMapping();
    }

    public void registerKeyMappings(Consumer<KeyMapping> registrar) {
        registrar.accept(openConfigKey);
    }

    public int requestConfigOpen() {
        pendingConfigOpen = true;
        // Brigadier reads the returned 1 as one successful execution.
        return 1;
    }

    public void runClientTick(Minecraft minecraft) {
        // With no player present, any pending request is discarded and key clicks are left unread.
        if (minecraft.player == null) {
            pendingConfigOpen = false;
            return;
        }

        // Drains every queued click, so several presses still open one screen.
        while (openConfigKey.consumeClick()) {
            pendingConfigOpen = true;
        }

        // While another screen is shown, the flag stays set and the open is retried on the next
        // tick.
        if (pendingConfigOpen && ScreenAccess.getCurrentScreen(minecraft) == null) {
            pendingConfigOpen = false;
            ScreenAccess.openScreen(minecraft, configScreenFactory.get());
        }
    }
}
