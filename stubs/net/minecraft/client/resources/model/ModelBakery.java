// Stand-in for the Minecraft client: ModelBakery, the fire texture's material.
package net.minecraft.client.resources.model;

import net.minecraft.resources.Identifier;

public final class ModelBakery {
    public static final Material FIRE_1 = new Material(
            Identifier.withDefaultNamespace("textures/atlas/blocks.png"), Identifier.withDefaultNamespace("block/fire_1"));
}
