// Stand-in for the Minecraft client: TextureAtlasSprite, a sprite's place in its atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public class TextureAtlasSprite {
    private final Identifier contents;
    private final Identifier atlasLocation;
    private final float u0;
    private final float u1;
    private final float v0;
    private final float v1;

    public TextureAtlasSprite(Identifier contents, Identifier atlasLocation, float u0, float u1, float v0, float v1) {
        this.contents = contents;
        this.atlasLocation = atlasLocation;
        this.u0 = u0;
        this.u1 = u1;
        this.v0 = v0;
        this.v1 = v1;
    }

    /**
     * Here contents() gives the sprite's name itself, unlike Minecraft, where it returns a
     * SpriteContents object holding that name.
     */
    public Identifier contents() {
        return contents;
    }

    public Identifier atlasLocation() {
        return atlasLocation;
    }

    public float getU0() {
        return u0;
    }

    public float getU1() {
        return u1;
    }

    public float getV0() {
        return v0;
    }

    public float getV1() {
        return v1;
    }
}
