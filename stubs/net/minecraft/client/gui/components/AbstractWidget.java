// Stand-in for the Minecraft client: AbstractWidget, a labelled rectangle on a screen.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private static final int BACKGROUND = 0xFF6F6F6F;
    private static final int TEXT = 0xFFFFFFFF;

    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;
    private Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public Component getMessage() {
        return message;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    public void extractRenderState(GuiGraphicsExtractor guiGraphics, Font font) {
        // Every widget here draws as a flat fill with centred text; in Minecraft each widget kind
        // draws itself.
        guiGraphics.fill(x, y, x + width, y + height, BACKGROUND);
        guiGraphics.centeredText(font, message, x + width / 2, y + (height - font.lineHeight) / 2, TEXT);
    }
}
