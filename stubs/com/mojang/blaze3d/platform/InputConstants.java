// Stand-in for the Minecraft client: InputConstants, the keys a mapping can be bound to.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public static final Key UNKNOWN = new Key(Type.KEYSYM, -1);

    public enum Type { KEYSYM }

    public record Key(Type getType, int getValue) {
    }
}
