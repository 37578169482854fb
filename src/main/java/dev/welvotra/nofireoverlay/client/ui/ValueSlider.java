package dev.welvotra.nofireoverlay.client.ui;

import java.util.function.DoubleConsumer;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.Component;

/**
 * A percent slider for one overlay value, displayed as a whole percentage and reporting the chosen
 * value through a setter.
 */
public final class ValueSlider extends AbstractSliderButton {

    /**
     * The key is translated on every label update, so the label follows the current language.
     */
    private final String translationKey;
    private final SliderValueRange range;
    private final DoubleConsumer valueSetter;

    /**
     * Creates a slider showing {@code currentValue} within {@code range}.
     *
     * @param x the slider left edge in screen pixels
     * @param y the slider top edge in screen pixels
     * @param width the slider width in pixels
     * @param height the slider height in pixels
     * @param translationKey the translation key of the control's name
     * @param range the value to position mapping for the control
     * @param currentValue the current value to initialize the slider position with
     * @param valueSetter the setter for the edited config value, run when the slider is applied
     */
    public ValueSlider(
            int x,
            int y,
            int width,
            int height,
            String translationKey,
            SliderValueRange range,
            double currentValue,
            DoubleConsumer valueSetter) {
        // The base class value holds the 0 to 1 position, derived here from the current config
        // value.
        super(x, y, width, height, Component.empty(), range.getSliderPosition(currentValue));
        this.translationKey = translationKey;
        this.range = range;
        this.valueSetter = valueSetter;
        // The base class starts with an empty message, so the first label is built here.
        updateMessage();
    }

    @Override
    protected void updateMessage() {
        // The label shows the mapped value, not the raw position. For range 0.2 to 1.0 at position
        // 0.5, it shows 60%.
        int percent = SliderValueRange.getPercentLabel(range.getValueAt(value));
        setMessage(
                Component.literal(
                        Component.translatable(translationKey).getString() + ": " + percent + "%"));
    }

    @Override
    protected void applyValue() {
        // This writes the mapped value through the setter into the screen's working copy, not into
        // the stored config.
        valueSetter.accept(range.getValueAt(value));
    }
}
