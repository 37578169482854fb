/*
 * Sets up the client side of the mod. It installs the fire overlay listener and registers a Forge
 * config screen factory, so the mod's config button opens NoFireOverlayConfigScreen.
 */
package dev.welvotra.nofireoverlay.client;

import dev.welvotra.nofireoverlay.client.screen.NoFireOverlayConfigScreen;

import lombok.experimental.UtilityClass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;

@UtilityClass
public class ForgeClientBootstrap {
  public static void initializeClient() {
    ForgeFireOverlayHook.registerOverlayHook();
    ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
        () -> new ConfigScreenHandler.ConfigScreenFactory(ForgeClientBootstrap::createAndGetConfigScreen));
  }

  /**
   * Only the parent screen is handed on, so the config screen can return to whichever screen
   * opened it.
   */
  private static Screen createAndGetConfigScreen(Minecraft minecraft, Screen parent) {
    return new NoFireOverlayConfigScreen(parent);
  }
}
