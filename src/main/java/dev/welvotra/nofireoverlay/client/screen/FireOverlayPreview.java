/*
 * Draws a live preview of the reduced fire overlay inside a given box. render paints a black frame
 * and an inset bezel, then gets the inner area and flame geometry from PreviewLayout and fills
 * that area with a sky gradient. Next it shows either a caption, when the overlay is off, or a
 * crosshair and two fire sprites. Everything is recomputed from the config on each call.
 */
package dev.welvotra.nofireoverlay.client.screen;

import dev.welvotra.nofireoverlay.client.ui.PreviewLayout;
import dev.welvotra.nofireoverlay.client.ui.ScreenStyleConstants;
import dev.welvotra.nofireoverlay.config.FireOverlayConfig;

import lombok.experimental.UtilityClass;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.network.chat.Component;
import net.minecraft.util.ARGB;

/**
 * Draws the fire overlay preview: a framed sky gradient with a crosshair and two flames sized by
 * the config.
 */
@UtilityClass
public class FireOverlayPreview {

    private static final String OFF_CAPTION_KEY = "nofireoverlay.config.preview.off";

    /**
     * Renders the preview. When the reduced overlay is disabled a caption is shown in the inner
     * area instead of the crosshair and flames.
     */
    public static void render(
            GuiGraphicsExtractor guiGraphics,
            Font font,
            FireOverlayConfig config,
            int x,
            int y,
            int width,
            int height) {
        // The bezel is inset by one pixel and PreviewLayout insets the inner area by two, so a one
        // pixel black edge and a one pixel bezel ring stay visible around the sky.
        guiGraphics.fill(x, y, x + width, y + height, ScreenStyleConstants.PREVIEW_FRAME);
        guiGraphics.fill(
                x + 1,
                y + 1,
                x + width - 1,
                y + height - 1,
                ScreenStyleConstants.PREVIEW_BEZEL);
        PreviewLayout layout = PreviewLayout.createAndGetClippedLayout(config, x, y, width, height);
        // A box four pixels or less in either dimension leaves no inner area, so only the frame
        // and bezel get drawn.
        if (!layout.hasDrawableArea()) {
            return;
        }
        guiGraphics.fillGradient(
                layout.getInnerX(),
                layout.getInnerY(),
                layout.getInnerRight(),
                layout.getInnerBottom(),
                ScreenStyleConstants.PREVIEW_SKY_TOP,
                ScreenStyleConstants.PREVIEW_SKY_BOTTOM);
        if (!config.useReducedOverlay) {
            guiGraphics.centeredText(
                    font,
                    Component.translatable(OFF_CAPTION_KEY),
                    layout.getInnerCenterX(),
                    layout.getOffCaptionY(font.lineHeight),
                    ScreenStyleConstants.PREVIEW_CAPTION_OFF);
            return;
        }
        drawCrosshair(guiGraphics, layout);
        // Without the fire sprite the crosshair is still drawn, but both flames are skipped.
        TextureAtlasSprite fire = guiGraphics.getSprite(ModelBakery.FIRE_1);
        if (fire == null) {
            return;
        }
        // Opacity becomes the alpha channel, and white RGB leaves the sprite's own colors
        // unchanged.
        int color = ARGB.colorFromFloat((float) config.opacity, 1.0f, 1.0f, 1.0f);

        // The clipped layout can place flames past the inner area. A 176 by 110 box at maximum
        // width and spread gives a 72 pixel flame whose left edge sits 27 pixels left of the inner
        // area, so the scissor keeps it off the bezel and must stay on until both flames are
        // drawn.
        guiGraphics.enableScissor(
                layout.getInnerX(),
                layout.getInnerY(),
                layout.getInnerRight(),
                layout.getInnerBottom());
        drawFlame(guiGraphics, layout, fire, layout.getLeftFlameX(), color);
        drawFlame(guiGraphics, layout, fire, layout.getRightFlameX(), color);
        guiGraphics.disableScissor();
    }

    private static void drawFlame(
            GuiGraphicsExtractor guiGraphics,
            PreviewLayout layout,
            TextureAtlasSprite fire,
            int left,
            int color) {
        // The sprite is stretched to the flame size, and flameTop puts each flame's bottom on the
        // inner area's bottom edge.
        guiGraphics.blitSprite(
                RenderPipelines.GUI_TEXTURED,
                fire,
                left,
                layout.getFlameTop(),
                layout.getFlameWidth(),
                layout.getFlameHeight(),
                color);
    }

    private static void drawCrosshair(GuiGraphicsExtractor guiGraphics, PreviewLayout layout) {
        int centerX = layout.getInnerCenterX();
        int centerY = layout.getInnerCenterY();
        int arm = PreviewLayout.CROSSHAIR_ARM;
        // Bounds are exclusive on the right and bottom, so each bar is one pixel thick and 2 * arm
        // + 1 pixels long, which is 7 with an arm of 3.
        guiGraphics.fill(
                centerX - arm,
                centerY,
                centerX + arm + 1,
                centerY + 1,
                ScreenStyleConstants.PREVIEW_CROSSHAIR);
        // Both bars cover the center pixel, so with the translucent crosshair color that pixel
        // shows more opaque.
        guiGraphics.fill(
                centerX,
                centerY - arm,
                centerX + 1,
                centerY + arm + 1,
                ScreenStyleConstants.PREVIEW_CROSSHAIR);
    }
}
