/*
 * Defines the allowed range of each numeric overlay setting and a clamp helper; @UtilityClass
 * makes these members static.
 */
package dev.welvotra.nofireoverlay.config;

import lombok.experimental.UtilityClass;

@UtilityClass
public class FireOverlayConfigLimits {
    public final double MIN_OPACITY = 0.02D;
    public final double MAX_OPACITY = 0.6D;

    public final double MIN_HEIGHT = 0.12D;
    public final double MAX_HEIGHT = 0.75D;

    public final double MIN_WIDTH = 0.2D;
    public final double MAX_WIDTH = 0.9D;

    public final double MIN_SPREAD = 0.12D;
    public final double MAX_SPREAD = 0.7D;

    /**
     * Assumes minimum <= maximum; for example (1.2, 0.2, 0.9) gives 0.9 and (0.5, 0.2, 0.9) gives
     * 0.5.
     */
    public double clampToRange(double value, double minimum, double maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }
}
