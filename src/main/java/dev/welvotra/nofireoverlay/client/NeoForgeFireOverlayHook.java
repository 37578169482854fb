/*
 * Replaces the vanilla fire screen overlay when the config enables the reduced version. The
 * listener ignores every other overlay type. For fire, it cancels the event and draws the reduced
 * overlay itself using the event's pose stack, buffer source and fire sprite.
 */
package dev.welvotra.nofireoverlay.client;

import dev.welvotra.nofireoverlay.client.overlay.FireOverlayRenderer;
import dev.welvotra.nofireoverlay.config.FireOverlayConfigStore;

import lombok.experimental.UtilityClass;

import net.minecraft.client.resources.model.ModelBakery;
import net.neoforged.neoforge.client.event.RenderBlockScreenEffectEvent;
import net.neoforged.neoforge.common.NeoForge;

@UtilityClass
public class NeoForgeFireOverlayHook {
    public void registerOverlayHook() {
        // NeoForge works out which event to listen for from the referenced method's parameter
        // type.
        NeoForge.EVENT_BUS.addListener(NeoForgeFireOverlayHook::onRenderBlockScreenEffect);
    }

    private void onRenderBlockScreenEffect(RenderBlockScreenEffectEvent event) {
        if (event.getOverlayType() != RenderBlockScreenEffectEvent.OverlayType.FIRE) {
            return;
        }

        if (!FireOverlayConfigStore.isReducedOverlayEnabled()) {
            return;
        }

        // Replace the vanilla fire overlay with the reduced one
        event.setCanceled(true);
        FireOverlayRenderer.render(
            event.getPoseStack(),
            event.getBufferSource(),
            event.getSprites().get(ModelBakery.FIRE_1)
        );
    }
}
