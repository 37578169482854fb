/*
 * Builds the client command tree: the bare mod-id command and its "open" subcommand both request
 * the config screen. The source type S is generic, so any dispatcher can register it.
 */
package dev.welvotra.nofireoverlay.client;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import dev.welvotra.nofireoverlay.NoFireOverlayCommon;

import lombok.experimental.UtilityClass;

@UtilityClass
public class NoFireOverlayCommandTree {
    public <S> LiteralArgumentBuilder<S> createAndGetRootCommand(NoFireOverlayClientController controller) {
        return LiteralArgumentBuilder.<S>literal(NoFireOverlayCommon.MOD_ID)
                .executes(context -> controller.requestConfigOpen())
                .then(LiteralArgumentBuilder.<S>literal("open")
                        .executes(context -> controller.requestConfigOpen()));
    }
}
