package dev.welvotra.nofireoverlay.client.ui;

import dev.welvotra.nofireoverlay.config.FireOverlayConfig;
import dev.welvotra.nofireoverlay.config.FireOverlayConfigLimits;

import java.util.function.ObjDoubleConsumer;
import java.util.function.ToDoubleFunction;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * The four tunable overlay sliders, in display order. Each entry binds a translation key, a range,
 * and getter and setter functions so the screen builds its sliders in a loop.
 */
@RequiredArgsConstructor
public enum ConfigSlider {
    /**
     * The constant order is the display order on the screen. Each range comes from
     * FireOverlayConfigLimits, the same limits PreviewLayout normalizes against, so the slider
     * ends match the preview's extremes.
     */
    OPACITY(
            "nofireoverlay.config.opacity",
            new SliderValueRange(FireOverlayConfigLimits.MIN_OPACITY, FireOverlayConfigLimits.MAX_OPACITY),
            cfg -> cfg.opacity,
            (cfg, value) -> cfg.opacity = value),
    HEIGHT(
            "nofireoverlay.config.height",
            new SliderValueRange(FireOverlayConfigLimits.MIN_HEIGHT, FireOverlayConfigLimits.MAX_HEIGHT),
            cfg -> cfg.height,
            (cfg, value) -> cfg.height = value),
    WIDTH(
            "nofireoverlay.config.width",
            new SliderValueRange(FireOverlayConfigLimits.MIN_WIDTH, FireOverlayConfigLimits.MAX_WIDTH),
            cfg -> cfg.width,
            (cfg, value) -> cfg.width = value),
    SPREAD(
            "nofireoverlay.config.spread",
            new SliderValueRange(FireOverlayConfigLimits.MIN_SPREAD, FireOverlayConfigLimits.MAX_SPREAD),
            cfg -> cfg.spread,
            (cfg, value) -> cfg.spread = value);

    @Getter private final String translationKey;
    @Getter private final SliderValueRange range;
    /**
     * The reader and writer are only reached through getValueIn and setValueIn.
     */
    private final ToDoubleFunction<FireOverlayConfig> reader;
    private final ObjDoubleConsumer<FireOverlayConfig> writer;

    /**
     * Reads this slider value from {@code config}.
     *
     * @param config the config to read
     * @return the current value for this slider
     */
    public double getValueIn(FireOverlayConfig config) {
        return reader.applyAsDouble(config);
    }

    /**
     * Writes {@code value} for this slider onto {@code config}.
     *
     * @param config the config to modify
     * @param value the value to apply to this slider
     */
    public void setValueIn(FireOverlayConfig config, double value) {
        // The value is written as given, with no clamping here.
        writer.accept(config, value);
    }
}
