package dev.welvotra.nofireoverlay.client.ui;

import dev.welvotra.nofireoverlay.config.FireOverlayConfig;
import dev.welvotra.nofireoverlay.config.FireOverlayConfigLimits;

import lombok.Getter;

/**
 * Preview geometry for {@link dev.welvotra.nofireoverlay.client.screen.FireOverlayPreview}.
 * Maps the width, height and spread config values onto flame geometry.
 */
@Getter
public final class PreviewLayout {

    /** Length of each crosshair arm in pixels. */
    public static final int CROSSHAIR_ARM = 3;

    /**
     * Two pixels match the 1 px frame plus the 1 px bezel drawn by FireOverlayPreview.
     */
    private static final int BORDER_THICKNESS = 2;
    /**
     * Each base and span pair gives a fraction of the inner size: base at factor 0, base plus span
     * at factor 1. Width covers 16% to 42% of the inner width, height 22% to 77% of the inner
     * height, and spread 7% to 45% of the inner width.
     */
    private static final double FLAME_WIDTH_BASE = 0.16;
    private static final double FLAME_WIDTH_SPAN = 0.26;
    private static final double FLAME_HEIGHT_BASE = 0.22;
    private static final double FLAME_HEIGHT_SPAN = 0.55;
    private static final double FLAME_SPREAD_BASE = 0.07;
    private static final double FLAME_SPREAD_SPAN = 0.38;

    private final int innerX;
    private final int innerY;
    private final int innerWidth;
    private final int innerHeight;

    private final int flameWidth;
    private final int flameHeight;
    private final int flameTop;
    private final int leftFlameX;
    private final int rightFlameX;

    private PreviewLayout(
            FireOverlayConfig config,
            int boxX,
            int boxY,
            int boxWidth,
            int boxHeight,
            boolean fitInsideFrame) {
        innerX = boxX + BORDER_THICKNESS;
        innerY = boxY + BORDER_THICKNESS;
        innerWidth = boxWidth - BORDER_THICKNESS * 2;
        innerHeight = boxHeight - BORDER_THICKNESS * 2;

        // Each factor is clamped to [0, 1], so config values outside the limits saturate at the
        // smallest or largest flame.
        double widthFactor = getNormalizedFactor(
                config.width, FireOverlayConfigLimits.MIN_WIDTH, FireOverlayConfigLimits.MAX_WIDTH);
        double heightFactor = getNormalizedFactor(
                config.height, FireOverlayConfigLimits.MIN_HEIGHT, FireOverlayConfigLimits.MAX_HEIGHT);
        double spreadFactor = getNormalizedFactor(
                config.spread, FireOverlayConfigLimits.MIN_SPREAD, FireOverlayConfigLimits.MAX_SPREAD);

        // For example, an inner width of 172 and a width factor of 0.5 give 172 * 0.29 = 49.88,
        // which rounds to 50.
        flameWidth = (int) Math.round(innerWidth * (FLAME_WIDTH_BASE + FLAME_WIDTH_SPAN * widthFactor));
        int scaledHeight = (int) Math.round(innerHeight * (FLAME_HEIGHT_BASE + FLAME_HEIGHT_SPAN * heightFactor));
        // Only the fitted layout limits the height. The clipped layout keeps the raw value and
        // relies on the caller's scissor.
        flameHeight = fitInsideFrame ? Math.min(innerHeight, scaledHeight) : scaledHeight;
        int scaledSpread = (int) Math.round(innerWidth * (FLAME_SPREAD_BASE + FLAME_SPREAD_SPAN * spreadFactor));
        // The fitted spread keeps the left flame from starting left of innerX. The floor of 0
        // stops the spread going negative when a flame is wider than the inner area.
        int spread = fitInsideFrame
                ? Math.min(scaledSpread, Math.max(0, innerWidth / 2 - flameWidth / 2))
                : scaledSpread;

        int centerX = innerX + innerWidth / 2;
        // The flames are bottom-aligned to the inner area and grow upward.
        flameTop = innerY + innerHeight - flameHeight;
        // The spread is the offset from the center to each flame's center, so the two flames are
        // mirrored about centerX.
        leftFlameX = centerX - spread - flameWidth / 2;
        rightFlameX = centerX + spread - flameWidth / 2;
    }

    /**
     * Fits the flame geometry inside the preview frame.
     *
     * @param config the config whose width, height and spread values drive the geometry
     * @param boxX the preview frame left edge in screen pixels
     * @param boxY the preview frame top edge in screen pixels
     * @param boxWidth the preview frame width in pixels
     * @param boxHeight the preview frame height in pixels
     * @return the fitted layout
     */
    public static PreviewLayout createAndGetFittedLayout(
            FireOverlayConfig config, int boxX, int boxY, int boxWidth, int boxHeight) {
        return new PreviewLayout(config, boxX, boxY, boxWidth, boxHeight, true);
    }

    /**
     * Computes the flame geometry without fitting it inside the frame; the caller clips the
     * flames to the inner area when drawing.
     *
     * @param config the config whose width, height and spread values drive the geometry
     * @param boxX the preview frame left edge in screen pixels
     * @param boxY the preview frame top edge in screen pixels
     * @param boxWidth the preview frame width in pixels
     * @param boxHeight the preview frame height in pixels
     * @return the clipped layout
     */
    public static PreviewLayout createAndGetClippedLayout(
            FireOverlayConfig config, int boxX, int boxY, int boxWidth, int boxHeight) {
        return new PreviewLayout(config, boxX, boxY, boxWidth, boxHeight, false);
    }

    /** Whether the preview frame has usable drawable space after the frame border. */
    public boolean hasDrawableArea() {
        // Both inner sizes must be positive, which requires a box of at least 5 px each way.
        return innerWidth > 0 && innerHeight > 0;
    }

    /** The inner area's right edge in pixels. */
    public int getInnerRight() {
        return innerX + innerWidth;
    }

    /** The inner area's bottom edge in pixels. */
    public int getInnerBottom() {
        return innerY + innerHeight;
    }

    /** The inner area's horizontal center in pixels. */
    public int getInnerCenterX() {
        return innerX + innerWidth / 2;
    }

    /** The inner area's vertical center in pixels. */
    public int getInnerCenterY() {
        return innerY + innerHeight / 2;
    }

    /**
     * Returns the caption's top y so it sits vertically centered in the inner area.
     *
     * @param fontLineHeight the caption font's line height in pixels
     */
    public int getOffCaptionY(int fontLineHeight) {
        // This goes above innerY when the font is taller than the inner area.
        return innerY + (innerHeight - fontLineHeight) / 2;
    }

    /**
     * Maps the value to its fraction of the limit range, clamped to [0, 1].
     */
    private static double getNormalizedFactor(double value, double minimum, double maximum) {
        return FireOverlayConfigLimits.clampToRange((value - minimum) / (maximum - minimum), 0.0, 1.0);
    }
}
