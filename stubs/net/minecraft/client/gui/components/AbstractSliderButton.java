// Stand-in for the Minecraft client: AbstractSliderButton, a slider holding a 0..1 position.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
    private static final int HANDLE_WIDTH = 8;
    private static final int HANDLE = 0xFFC0C0C0;

    protected double value;

    protected AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.value = value;
    }

    protected abstract void updateMessage();

    protected abstract void applyValue();

    /** Moves the slider to {@code position}, clamped to 0..1. */
    public void setValue(double position) {
        value = Math.max(0.0, Math.min(1.0, position));
        // The game calls applyValue only when the clamped value changes; here it runs on every
        // call.
        applyValue();
        updateMessage();
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor guiGraphics, Font font) {
        super.extractRenderState(guiGraphics, font);
        int handleX = x + (int) (value * (width - HANDLE_WIDTH));
        guiGraphics.fill(handleX, y, handleX + HANDLE_WIDTH, y + height, HANDLE);
    }
}
