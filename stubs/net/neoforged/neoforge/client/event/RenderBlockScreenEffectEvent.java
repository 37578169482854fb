// Stand-in for NeoForge: RenderBlockScreenEffectEvent, posted before the game draws a block overlay on the screen.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.Material;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class RenderBlockScreenEffectEvent extends Event implements ICancellableEvent {
    private final OverlayType overlayType;
    private final PoseStack poseStack;
    private final SubmitNodeCollector bufferSource;
    private final Map<Material, TextureAtlasSprite> sprites;

    public RenderBlockScreenEffectEvent(OverlayType overlayType, PoseStack poseStack, SubmitNodeCollector bufferSource,
            Map<Material, TextureAtlasSprite> sprites) {
        this.overlayType = overlayType;
        this.poseStack = poseStack;
        this.bufferSource = bufferSource;
        this.sprites = sprites;
    }

    public OverlayType getOverlayType() {
        return overlayType;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }

    public SubmitNodeCollector getBufferSource() {
        return bufferSource;
    }

    public Map<Material, TextureAtlasSprite> getSprites() {
        return sprites;
    }

    public enum OverlayType {
        FIRE,
        BLOCK,
        WATER
    }
}
