// Stand-in for the Minecraft client: VertexConsumer, here recording each vertex instead of uploading it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Here a class keeping every vertex in a public list; Minecraft's VertexConsumer is an interface.
 */
public class VertexConsumer {
    public final List<Vertex> vertices = new ArrayList<>();

    public VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
        vertices.add(new Vertex(pose.transformPosition(new Vector3f(x, y, z))));
        return this;
    }

    public VertexConsumer setUv(float u, float v) {
        last().u = u;
        last().v = v;
        return this;
    }

    public VertexConsumer setColor(int color) {
        last().color = color;
        return this;
    }

    private Vertex last() {
        return vertices.get(vertices.size() - 1);
    }

    public static final class Vertex {
        public final Vector3f position;
        public float u;
        public float v;
        public int color;

        Vertex(Vector3f position) {
            this.position = position;
        }

        @Override
        public String toString() {
            return String.format("vertex %.3f %.3f %.3f uv %.2f %.2f color 0x%08X", position.x, position.y, position.z, u, v, color);
        }
    }
}
