// Stand-in for the Minecraft client: RenderPipeline, named only.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String name) {
}
