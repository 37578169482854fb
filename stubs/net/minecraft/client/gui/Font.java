// Stand-in for the Minecraft client: Font, its line height only.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;
}
