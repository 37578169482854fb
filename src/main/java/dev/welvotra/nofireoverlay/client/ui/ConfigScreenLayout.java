package dev.welvotra.nofireoverlay.client.ui;

import lombok.Getter;

/**
 * Layout math for {@link dev.welvotra.nofireoverlay.client.screen.NoFireOverlayConfigScreen}.
 * Computes every widget's bounds from the screen size.
 */
@Getter
public final class ConfigScreenLayout {

    /** Height of vanilla buttons and sliders. */
    public static final int WIDGET_HEIGHT = 20;

    private static final int SLIDER_ROW_STEP = WIDGET_HEIGHT + 2;
    private static final int MARGIN = 16;
    private static final int COLUMN_GAP = 14;
    private static final int BLOCK_HEIGHT = 110;
    private static final int HEADER_HEIGHT = 30;
    private static final int BUTTON_ROW_GAP = 12;
    private static final int BUTTON_GAP = 6;
    private static final int MIN_BLOCK_WIDTH = 220;
    private static final int MAX_CONTROLS_WIDTH = 200;
    private static final int MIN_CONTROLS_WIDTH = 150;
    private static final int CONTROLS_WIDTH_PERCENT = 56;
    private static final int MAX_PREVIEW_WIDTH = 176;
    private static final int MIN_GROUP_TOP = WIDGET_HEIGHT;
    private static final int TITLE_OFFSET = 4;
    private static final int FIRST_SLIDER_OFFSET = 24;
    private static final int PREVIEW_CAPTION_OFFSET = 11;

    private final int titleY;

    private final int previewBoxX;
    private final int previewBoxY;
    private final int previewBoxWidth;
    private final int previewBoxHeight;
    private final int previewCaptionY;

    private final int controlsX;
    private final int controlsWidth;
    private final int toggleY;
    private final int firstSliderY;

    private final int buttonRowY;
    private final int leftButtonX;
    private final int middleButtonX;
    private final int rightButtonX;
    private final int sideButtonWidth;
    private final int rightButtonWidth;

    /**
     * Computes the layout for a {@code screenWidth} by {@code screenHeight} screen.
     *
     * @param screenWidth the screen width in pixels
     * @param screenHeight the screen height in pixels
     */
    public ConfigScreenLayout(int screenWidth, int screenHeight) {
        // The width is floored at 220, so on very narrow screens the block can be wider than the
        // screen and blockLeft can go negative.
        int availableWidth = Math.max(MIN_BLOCK_WIDTH, screenWidth - MARGIN * 2);

        // The controls get 56% of the width left after the gap, clamped to 150 to 200. For a 427
        // px screen: available width is 395, (395 - 14) * 56 / 100 = 213, which is clamped to 200.
        controlsWidth =
                Math.min(
                        MAX_CONTROLS_WIDTH,
                        Math.max(
                                MIN_CONTROLS_WIDTH, (availableWidth - COLUMN_GAP) * CONTROLS_WIDTH_PERCENT / 100));
        // The preview takes what is left, capped at 176. For the 427 px screen: min(176, 395 - 14
        // - 200) = 176, giving a block width of 390 and blockLeft of 18.
        previewBoxWidth = Math.min(MAX_PREVIEW_WIDTH, availableWidth - COLUMN_GAP - controlsWidth);
        previewBoxHeight = BLOCK_HEIGHT;

        int blockWidth = previewBoxWidth + COLUMN_GAP + controlsWidth;
        int blockLeft = (screenWidth - blockWidth) / 2;

        // The group is 30 + 110 + 12 + 20 = 172 px tall. It is centered vertically but never
        // starts above y = 20.
        int groupHeight = HEADER_HEIGHT + BLOCK_HEIGHT + BUTTON_ROW_GAP + WIDGET_HEIGHT;
        int groupTop = Math.max(MIN_GROUP_TOP, (screenHeight - groupHeight) / 2);
        int blockTop = groupTop + HEADER_HEIGHT;

        titleY = groupTop + TITLE_OFFSET;
        previewBoxX = blockLeft;
        previewBoxY = blockTop;
        // The preview caption sits 11 px above the block, inside the header band.
        previewCaptionY = blockTop - PREVIEW_CAPTION_OFFSET;

        controlsX = blockLeft + previewBoxWidth + COLUMN_GAP;
        toggleY = blockTop;
        firstSliderY = blockTop + FIRST_SLIDER_OFFSET;

        buttonRowY = blockTop + BLOCK_HEIGHT + BUTTON_ROW_GAP;
        // Three buttons with two gaps. Integer division can leave spare pixels, and the right
        // button absorbs them. For a 391 px block: the side buttons are 126 px and the right
        // button is 127 px.
        sideButtonWidth = (blockWidth - BUTTON_GAP * 2) / 3;
        leftButtonX = blockLeft;
        middleButtonX = blockLeft + sideButtonWidth + BUTTON_GAP;
        rightButtonX = blockLeft + (sideButtonWidth + BUTTON_GAP) * 2;
        rightButtonWidth = blockWidth - (sideButtonWidth + BUTTON_GAP) * 2;
    }

    /**
     * Returns the top y of the slider row at {@code index}, zero based, down the control column.
     *
     * @param index the slider index, zero based
     */
    public int getSliderY(int index) {
        return firstSliderY + SLIDER_ROW_STEP * index;
    }

    /** The x where the preview caption is drawn, centered over the preview box. */
    public int getPreviewCaptionX() {
        return previewBoxX + previewBoxWidth / 2;
    }
}
