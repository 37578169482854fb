// Stand-in for the Minecraft client: Component, a text shown to the player.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(() -> text);
    }

    static MutableComponent empty() {
        return literal("");
    }

    /** Text looked up in assets/<namespace>/lang/en_us.json, the namespace being the key's first part. */
    static MutableComponent translatable(String key) {
        return new MutableComponent(() -> MutableComponent.translate(key));
    }
}
