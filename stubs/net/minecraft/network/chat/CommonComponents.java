// Stand-in for the Minecraft client: CommonComponents, the game's shared texts.
package net.minecraft.network.chat;

public final class CommonComponents {
    /**
     * Fixed English text here, unlike Minecraft's translatable ones.
     */
    public static final Component GUI_DONE = Component.literal("Done");
    public static final Component GUI_CANCEL = Component.literal("Cancel");

    public static MutableComponent optionStatus(Component name, boolean on) {
        return Component.literal(name.getString() + ": " + (on ? "ON" : "OFF"));
    }
}
