/*
 * Mod entry point whose constructor sets up the common config storage in the platform config
 * folder, then logs that initialization ran.
 */
package dev.welvotra.nofireoverlay;

import com.mojang.logging.LogUtils;

import dev.architectury.platform.Platform;

import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(NoFireOverlayCommon.MOD_ID)
public final class NoFireOverlay {
    /**
     * Shared logger, also passed to the client runtime by the client entry point.
     */
    public static final Logger LOGGER = LogUtils.getLogger();

    public NoFireOverlay() {
        NoFireOverlayCommon.initializeConfigStorage(Platform.getConfigFolder(), LOGGER);
        LOGGER.info("{} initialized", NoFireOverlayCommon.MOD_NAME);
    }
}
