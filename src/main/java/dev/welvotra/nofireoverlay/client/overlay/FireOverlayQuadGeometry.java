/*
 * Copies a config snapshot into float values for the two mirrored fire quads: opacity, half-width,
 * height, sideways spread and a vertical offset.
 */
package dev.welvotra.nofireoverlay.client.overlay;

import dev.welvotra.nofireoverlay.config.FireOverlayConfig;

import lombok.Getter;

@Getter
public final class FireOverlayQuadGeometry {
    public static final int QUAD_COUNT = 2;
    public static final float SIDE_YAW_DEGREES = -6.0F;

    private static final float BOTTOM_ANCHOR = -0.78F;

    private final float alpha;
    private final float quadWidth;
    private final float quadHeight;
    private final float sideOffset;
    private final float bottomOffset;

    public FireOverlayQuadGeometry(FireOverlayConfig config) {
        this.alpha = (float) config.opacity;
        this.quadWidth = (float) config.width;
        this.quadHeight = (float) config.height;
        this.sideOffset = (float) config.spread;
        // Adds the height to the fixed anchor, e.g. a height of 0.5 gives -0.78 + 0.5 = -0.28.
        this.bottomOffset = BOTTOM_ANCHOR + this.quadHeight;
    }

    public static float getSideSign(int quadIndex) {
        // Index 0 is the left quad (-1), and any other index is the right (+1).
        return quadIndex == 0 ? -1.0F : 1.0F;
    }
}
