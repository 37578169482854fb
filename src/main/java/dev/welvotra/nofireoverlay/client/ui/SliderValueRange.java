package dev.welvotra.nofireoverlay.client.ui;

import lombok.AllArgsConstructor;

/** Maps a tunable overlay value to a slider position and back across the value range. */
@AllArgsConstructor
public final class SliderValueRange {

    private final double minimum;
    private final double maximum;

    /**
     * Converts {@code value} to a 0 to 1 slider position across the range.
     *
     * @param value the value to convert, within the range
     */
    public double getSliderPosition(double value) {
        // There is no clamping here, so values outside the range give positions outside [0, 1].
        // For range 0.2 to 1.0, a value of 0.6 gives 0.5.
        return (value - minimum) / (maximum - minimum);
    }

    /**
     * Converts a 0 to 1 slider position back to a value across the range.
     *
     * @param sliderPosition the slider position in the range {@code [0, 1]}
     */
    public double getValueAt(double sliderPosition) {
        // This is the inverse of getSliderPosition. For range 0.2 to 1.0, position 0.5 gives 0.6.
        return minimum + sliderPosition * (maximum - minimum);
    }

    /**
     * Rounds a unit interval value to the whole percent the sliders display.
     *
     * @param value the value to convert, in the interval {@code [0, 1]}
     */
    public static int getPercentLabel(double value) {
        // The argument is the value, not the slider position. For example, 0.42 shows as 42.
        return (int) Math.round(value * 100.0);
    }
}
