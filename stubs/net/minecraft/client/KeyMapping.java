// Stand-in for the Minecraft client: KeyMapping, counting presses until the game consumes them.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    private final String name;
    private final InputConstants.Type type;
    private final int keyCode;
    private final Category category;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) {
        this.name = name;
        this.type = type;
        this.keyCode = keyCode;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    /** One press of the key. */
    public void click() {
        // Counts a press of this mapping directly; Minecraft's click is static and finds the
        // mapping by its bound key.
        clickCount++;
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public record Category(Identifier id) {
        private static final Set<Identifier> REGISTERED = new HashSet<>();

        public static synchronized Category register(Identifier id) {
            if (!REGISTERED.add(id)) {
                throw new IllegalArgumentException("Category '" + id + "' is already registered");
            }
            return new Category(id);
        }
    }
}
