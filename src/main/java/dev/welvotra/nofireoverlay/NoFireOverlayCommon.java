/*
 * Holds the mod's id and display name, and sets up config storage; the logger is installed first
 * so the warning reporter already has one when the store is initialized.
 */
package dev.welvotra.nofireoverlay;

import dev.welvotra.nofireoverlay.config.FireOverlayConfigStore;

import java.nio.file.Path;

import lombok.experimental.UtilityClass;

import org.slf4j.Logger;

@UtilityClass
public final class NoFireOverlayCommon {
    public static final String MOD_ID = "nofireoverlay";
    public static final String MOD_NAME = "NoFireOverlay";

    public static void initializeConfigStorage(Path configFolder, Logger modLogger) {
        NoFireOverlayErrorReporter.setLogger(modLogger);
        FireOverlayConfigStore.initializeInConfigFolder(configFolder);
    }
}
