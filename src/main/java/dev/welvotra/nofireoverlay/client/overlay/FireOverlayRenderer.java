/*
 * Draws the fire screen effect as two textured quads sized by the current config. A fresh config
 * snapshot is read on every call, so changes to the stored config apply on the next call. Sizes,
 * UVs and colour are computed once per call and then captured by the geometry callback submitted
 * to the collector.
 */
package dev.welvotra.nofireoverlay.client.overlay;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.welvotra.nofireoverlay.config.FireOverlayConfigStore;

import lombok.experimental.UtilityClass;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.ARGB;

import org.joml.Matrix4f;

@UtilityClass
public class FireOverlayRenderer {

    public void render(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, TextureAtlasSprite sprite) {
        FireOverlayQuadGeometry geometry = new FireOverlayQuadGeometry(FireOverlayConfigStore.createAndGetConfigSnapshot());

        float minU = sprite.getU0();
        float maxU = sprite.getU1();
        float minV = sprite.getV0();
        float maxV = sprite.getV1();

        float quadWidth = geometry.getQuadWidth();
        float quadHeight = geometry.getQuadHeight();
        float sideOffset = geometry.getSideOffset();
        float bottomOffset = geometry.getBottomOffset();
        // Config opacity with white RGB, so the sprite's own colours are only faded, not tinted.
        int color = ARGB.colorFromFloat(geometry.getAlpha(), 1.0F, 1.0F, 1.0F);

        submitNodeCollector.submitCustomGeometry(
                poseStack,
                RenderTypes.fireScreenEffect(sprite.atlasLocation()),
                (basePose, builder) -> {
                    for (int quadIndex = 0; quadIndex < FireOverlayQuadGeometry.QUAD_COUNT; quadIndex++) {
                        float side = FireOverlayQuadGeometry.getSideSign(quadIndex);
                        // Each quad gets its own copy of the base pose so one quad's translate and
                        // rotate never affect the other. With a spread of 0.3, the left quad moves
                        // to x -0.3 and the right to x +0.3.
                        Matrix4f matrix = new Matrix4f();
                        matrix.set(basePose.pose());
                        matrix.translate(side * sideOffset, bottomOffset, 0.0F);
                        // Side times -6° gives +6° yaw for the left quad and -6° for the right, so
                        // the two quads turn in opposite directions.
                        matrix.rotateY((float) Math.toRadians(side * FireOverlayQuadGeometry.SIDE_YAW_DEGREES));

                        // Vertices span -quadWidth to +quadWidth, so the drawn width is twice
                        // quadWidth, and run from 0 to quadHeight at z -0.5. U runs from maxU to
                        // minU, which mirrors the sprite horizontally, and maxV sits on the bottom
                        // edge.
                        builder.addVertex(matrix, -quadWidth, 0.0F, -0.5F).setUv(maxU, maxV).setColor(color);
                        builder.addVertex(matrix, quadWidth, 0.0F, -0.5F).setUv(minU, maxV).setColor(color);
                        builder.addVertex(matrix, quadWidth, quadHeight, -0.5F).setUv(minU, minV).setColor(color);
                        builder.addVertex(matrix, -quadWidth, quadHeight, -0.5F).setUv(maxU, minV).setColor(color);
                    }
                }
        );
    }
}
