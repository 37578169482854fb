// Stand-in for the Minecraft client: CommandBuildContext, the registries commands may read (none here).
package net.minecraft.commands;

public interface CommandBuildContext {
}
