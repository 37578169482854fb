// Stand-in for the Minecraft client: SubmitNodeCollector, running each submitted geometry at once and keeping its vertices.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.rendertype.RenderType;

public class SubmitNodeCollector {
    public final List<VertexConsumer.Vertex> vertices = new ArrayList<>();

    public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
        VertexConsumer consumer = new VertexConsumer();
        renderer.render(poseStack.last(), consumer);
        vertices.addAll(consumer.vertices);
    }

    public interface CustomGeometryRenderer {
        void render(PoseStack.Pose pose, VertexConsumer consumer);
    }
}
