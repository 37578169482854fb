/*
 * Thin wrappers for reading and replacing the client's current screen; the controller changes
 * screens only through these two calls.
 */
package dev.welvotra.nofireoverlay.client;

import lombok.experimental.UtilityClass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

@UtilityClass
public class ScreenAccess {
    public Screen getCurrentScreen(Minecraft minecraft) {
        return minecraft.gui.screen();
    }

    public void openScreen(Minecraft minecraft, Screen screen) {
        minecraft.gui.setScreen(screen);
    }
}
