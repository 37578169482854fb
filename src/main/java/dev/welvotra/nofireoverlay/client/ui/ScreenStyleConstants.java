package dev.welvotra.nofireoverlay.client.ui;

import lombok.experimental.UtilityClass;

/** ARGB palette for the config screen and its preview. */
@UtilityClass
public class ScreenStyleConstants {

    /** White screen title. */
    public static final int TITLE = 0xFFFFFFFF;

    /** Light gray preview caption. */
    public static final int CAPTION = 0xFFB8BEC4;

    /** Black preview frame border. */
    public static final int PREVIEW_FRAME = 0xFF000000;

    /** Charcoal preview frame bezel, drawn inset from the frame border. */
    public static final int PREVIEW_BEZEL = 0xFF3C444C;

    /** Sky gradient colors of the preview feed. */
    public static final int PREVIEW_SKY_TOP = 0xFF2A333D;

    /**
     * Darker lower end of the sky gradient. The leading FF is full alpha.
     */
    public static final int PREVIEW_SKY_BOTTOM = 0xFF13171C;

    /** Semi transparent light gray preview crosshair. */
    public static final int PREVIEW_CROSSHAIR = 0x55C8C8C8;

    /** Gray caption drawn over the preview when the overlay is disabled. */
    public static final int PREVIEW_CAPTION_OFF = 0xFF9AA0A6;
}
