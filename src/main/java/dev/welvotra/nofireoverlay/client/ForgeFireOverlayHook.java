/*
 * Swaps the vanilla fire screen effect for a reduced one when the config turns that on. A listener
 * on the block screen effect bus ignores other overlay types. When the setting is on, it draws
 * FireOverlayRenderer with the fire atlas sprite and cancels the event.
 */
package dev.welvotra.nofireoverlay.client;

import dev.welvotra.nofireoverlay.client.overlay.FireOverlayRenderer;
import dev.welvotra.nofireoverlay.config.FireOverlayConfigStore;

import lombok.experimental.UtilityClass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraftforge.client.event.RenderBlockScreenEffectEvent;

@UtilityClass
public class ForgeFireOverlayHook {
  public static void registerOverlayHook() {
    RenderBlockScreenEffectEvent.BUS.addListener(ForgeFireOverlayHook::onRenderBlockScreenEffect);
  }

  private static boolean onRenderBlockScreenEffect(RenderBlockScreenEffectEvent event) {
    // Block and water overlays pass straight through to vanilla.
    if (event.getOverlayType() != RenderBlockScreenEffectEvent.OverlayType.FIRE) {
      return false;
    }

    // With the setting off, returning false leaves the vanilla fire overlay to draw as usual.
    if (!FireOverlayConfigStore.isReducedOverlayEnabled()) {
      return false;
    }

    var minecraft = Minecraft.getInstance();
    FireOverlayRenderer.render(event.getPoseStack(), minecraft.gameRenderer.getSubmitNodeStorage(), minecraft.getAtlasManager().get(ModelBakery.FIRE_1));
    // Returning true cancels the vanilla fire overlay in favour of the reduced one
    return true;
  }
}
