/*
 * Holds the overlay settings as public mutable fields, with their defaults set by the field
 * initializers. The factory method returns a fresh default instance. createAndGetCopy gives
 * callers an independent copy. clampToValidValues pulls each numeric field into the range defined
 * in FireOverlayConfigLimits.
 */
package dev.welvotra.nofireoverlay.config;

import lombok.NoArgsConstructor;

import org.jetbrains.annotations.NotNull;

@NoArgsConstructor
public final class FireOverlayConfig {
    public boolean useReducedOverlay = true;

    public double opacity = 0.12D;
    public double height = 0.28D;
    public double width = 0.58D;
    public double spread = 0.42D;

    public static @NotNull FireOverlayConfig createAndGetDefaultConfig() {
        return new FireOverlayConfig();
    }

    /**
     * Every field is a primitive, so the copy shares no state with this instance; a field added to
     * the class must also be copied here, or the copy silently gets its default.
     */
    public @NotNull FireOverlayConfig createAndGetCopy() {
        FireOverlayConfig copy = new FireOverlayConfig();

        copy.useReducedOverlay = useReducedOverlay;
        copy.opacity = opacity;
        copy.height = height;
        copy.width = width;
        copy.spread = spread;

        return copy;
    }

    /**
     * The boolean is left untouched because it has no invalid value; for example opacity 0.9
     * becomes 0.6 and opacity 0.01 becomes 0.02.
     */
    public void clampToValidValues() {
        opacity = FireOverlayConfigLimits.clampToRange(opacity, FireOverlayConfigLimits.MIN_OPACITY, FireOverlayConfigLimits.MAX_OPACITY);
        height = FireOverlayConfigLimits.clampToRange(height, FireOverlayConfigLimits.MIN_HEIGHT, FireOverlayConfigLimits.MAX_HEIGHT);
        width = FireOverlayConfigLimits.clampToRange(width, FireOverlayConfigLimits.MIN_WIDTH, FireOverlayConfigLimits.MAX_WIDTH);
        spread = FireOverlayConfigLimits.clampToRange(spread, FireOverlayConfigLimits.MIN_SPREAD, FireOverlayConfigLimits.MAX_SPREAD);
    }
}
