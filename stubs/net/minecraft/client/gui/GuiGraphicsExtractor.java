// Stand-in for the Minecraft client's GUI renderer: records every draw call as one readable line.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.Material;
import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public final List<String> lines = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int color) {
        lines.add(String.format("fill %d %d %d %d 0x%08X", x1, y1, x2, y2, color));
    }

    public void fillGradient(int x1, int y1, int x2, int y2, int topColor, int bottomColor) {
        lines.add(String.format("fillGradient %d %d %d %d 0x%08X 0x%08X", x1, y1, x2, y2, topColor, bottomColor));
    }

    public void centeredText(Font font, Component text, int x, int y, int color) {
        lines.add(String.format("centeredText \"%s\" %d %d 0x%08X", text.getString(), x, y, color));
    }

    public void blitSprite(RenderPipeline pipeline, TextureAtlasSprite sprite, int x, int y, int width, int height, int color) {
        lines.add(String.format("blitSprite %s %d %d %d %d 0x%08X", sprite.contents(), x, y, width, height, color));
    }

    public void enableScissor(int x1, int y1, int x2, int y2) {
        // Nested scissors are only logged here; the game's GUI renderer intersects each new one
        // with the one already on its stack.
        lines.add(String.format("scissor on %d %d %d %d", x1, y1, x2, y2));
    }

    public void disableScissor() {
        lines.add("scissor off");
    }

    /** A placeholder sprite covering the whole of the material's atlas. */
    public TextureAtlasSprite getSprite(Material material) {
        return new TextureAtlasSprite(material.texture(), material.atlasLocation(), 0.0F, 1.0F, 0.0F, 1.0F);
    }
}
