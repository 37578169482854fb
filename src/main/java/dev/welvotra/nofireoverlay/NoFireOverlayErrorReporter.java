/*
 * Sends warnings to a logger set once at startup; @UtilityClass makes the field and both methods
 * static.
 */
package dev.welvotra.nofireoverlay;

import lombok.experimental.UtilityClass;

import org.slf4j.Logger;

@UtilityClass
public class NoFireOverlayErrorReporter {
    Logger logger;

    public void setLogger(Logger modLogger) {
        logger = modLogger;
    }

    public void reportWarning(String message, Throwable cause) {
        // Warnings reported before setLogger runs are dropped, not thrown.
        if (logger != null) {
            // The mod id is passed as the first argument for the message's placeholders.
            logger.warn(message, NoFireOverlayCommon.MOD_ID, cause);
        }
    }

}
