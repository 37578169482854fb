// Stand-in for the Minecraft client: RenderTypes, the fire screen effect's render type.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public final class RenderTypes {
    public static RenderType fireScreenEffect(Identifier atlas) {
        return new RenderType("fire_screen_effect", atlas);
    }
}
