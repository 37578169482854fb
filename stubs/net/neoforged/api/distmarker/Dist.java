// Stand-in for NeoForge: Dist, the side a mod class loads on.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
