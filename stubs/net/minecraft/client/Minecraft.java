// Stand-in for the Minecraft client: the game instance, with its player, screens, font and key mappings.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;

public class Minecraft {
    /** GUI size of an 854x480 window at GUI scale 2. */
    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;

    private static final Minecraft INSTANCE = new Minecraft();

    /** The local player: null out of a world. */
    public Object player;
    public final Gui gui = new Gui(this);
    public final Font font = new Font();
    public final List<KeyMapping> keyMappings = new ArrayList<>();

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
