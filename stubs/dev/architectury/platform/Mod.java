// Stand-in for Architectury API: Mod, a loaded mod.
package dev.architectury.platform;

public record Mod(String getModId) {
}
