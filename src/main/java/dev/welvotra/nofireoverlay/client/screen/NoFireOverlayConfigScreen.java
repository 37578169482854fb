/*
 * Edits a working FireOverlayConfig and shows it live in a preview beside the controls. init
 * builds that config from a supplied starting config or a store snapshot, sizes everything through
 * ConfigScreenLayout, and adds an on/off toggle, one ValueSlider per ConfigSlider entry and a
 * Reset, Cancel, Done row. The toggle and sliders write straight into config, and each frame
 * passes config to FireOverlayPreview. Only Done saves; Cancel and closing return to the parent
 * without saving.
 */
package dev.welvotra.nofireoverlay.client.screen;

import dev.welvotra.nofireoverlay.client.ScreenAccess;
import dev.welvotra.nofireoverlay.client.ui.ConfigScreenLayout;
import dev.welvotra.nofireoverlay.client.ui.ConfigSlider;
import dev.welvotra.nofireoverlay.client.ui.ScreenStyleConstants;
import dev.welvotra.nofireoverlay.client.ui.ValueSlider;
import dev.welvotra.nofireoverlay.config.FireOverlayConfig;
import dev.welvotra.nofireoverlay.config.FireOverlayConfigStore;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public class NoFireOverlayConfigScreen extends Screen {

    private final Screen parent;
    /**
     * Starting values for each init; when null, init reads a snapshot from the store instead.
     */
    private final FireOverlayConfig initialConfig;

    /** Edited in place; saved only when the user presses Done. */
    private FireOverlayConfig config;

    /**
     * Rebuilt in init from the current screen size, and null until init has run.
     */
    private ConfigScreenLayout layout;
    private Button enabledButton;

    public NoFireOverlayConfigScreen(Screen parent) {
        this(parent, null);
    }

    public NoFireOverlayConfigScreen(Screen parent, FireOverlayConfig initialConfig) {
        super(Component.translatable("nofireoverlay.config.title"));
        this.parent = parent;
        this.initialConfig = initialConfig == null ? null : initialConfig.createAndGetCopy();
    }

    @Override
    protected void init() {
        // Reassigned on every init call, from initialConfig when one was given, otherwise from the
        // store.
        config =
                initialConfig != null
                        ? initialConfig.createAndGetCopy()
                        : FireOverlayConfigStore.createAndGetConfigSnapshot();
        layout = new ConfigScreenLayout(width, height);

        // The button is built with an empty label; updateEnabledButton sets the real text right
        // after, and again on every click.
        enabledButton =
                addRenderableWidget(
                        Button.builder(
                                        Component.empty(),
                                        button -> {
                                            // Flips the flag on the working config only, and the
                                            // preview picks it up on the next frame.
                                            config.useReducedOverlay = !config.useReducedOverlay;
                                            updateEnabledButton();
                                        })
                                .bounds(
                                        layout.getControlsX(),
                                        layout.getToggleY(),
                                        layout.getControlsWidth(),
                                        ConfigScreenLayout.WIDGET_HEIGHT)
                                .build());
        updateEnabledButton();

        ConfigSlider[] sliders = ConfigSlider.values();
        // Enum order fixes each slider's row. Index 0 sits 24 pixels below the toggle and each
        // next row is 22 pixels lower, so the fourth slider ends at 110, the bottom of the block.
        for (int index = 0; index < sliders.length; index++) {
            ConfigSlider slider = sliders[index];
            // Slider moves go into config through the entry's setter, so they stay unsaved until
            // Done.
            addRenderableWidget(
                    new ValueSlider(
                            layout.getControlsX(),
                            layout.getSliderY(index),
                            layout.getControlsWidth(),
                            ConfigScreenLayout.WIDGET_HEIGHT,
                            slider.getTranslationKey(),
                            slider.getRange(),
                            slider.getValueIn(config),
                            value -> slider.setValueIn(config, value)));
        }

        // Reset opens a new screen seeded with defaults and the same parent; nothing is saved
        // unless Done is pressed there.
        addRenderableWidget(
                Button.builder(
                                Component.translatable("nofireoverlay.config.reset"),
                                button ->
                                        ScreenAccess.openScreen(
                                                minecraft,
                                                new NoFireOverlayConfigScreen(
                                                        parent, FireOverlayConfig.createAndGetDefaultConfig())))
                        .bounds(
                                layout.getLeftButtonX(),
                                layout.getButtonRowY(),
                                layout.getSideButtonWidth(),
                                ConfigScreenLayout.WIDGET_HEIGHT)
                        .build());
        addRenderableWidget(
                Button.builder(
                                CommonComponents.GUI_CANCEL,
                                button -> ScreenAccess.openScreen(minecraft, parent))
                        .bounds(
                                layout.getMiddleButtonX(),
                                layout.getButtonRowY(),
                                layout.getSideButtonWidth(),
                                ConfigScreenLayout.WIDGET_HEIGHT)
                        .build());
        // The right button takes the rounding remainder: a 220 pixel block gives widths of 69, 69
        // and 70.
        addRenderableWidget(
                Button.builder(
                                CommonComponents.GUI_DONE,
                                button -> {
                                    // Saving is called before switching back to the parent.
                                    FireOverlayConfigStore.saveConfig(config);
                                    ScreenAccess.openScreen(minecraft, parent);
                                })
                        .bounds(
                                layout.getRightButtonX(),
                                layout.getButtonRowY(),
                                layout.getRightButtonWidth(),
                                ConfigScreenLayout.WIDGET_HEIGHT)
                        .build());
    }

    @Override
    public void extractRenderState(
            GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Widgets are drawn first, then the title, the caption and the preview on top of them.
        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.centeredText(font, title, width / 2, layout.getTitleY(), ScreenStyleConstants.TITLE);
        guiGraphics.centeredText(
                font,
                Component.translatable("nofireoverlay.config.preview"),
                layout.getPreviewCaptionX(),
                layout.getPreviewCaptionY(),
                ScreenStyleConstants.CAPTION);
        FireOverlayPreview.render(
                guiGraphics,
                font,
                config,
                layout.getPreviewBoxX(),
                layout.getPreviewBoxY(),
                layout.getPreviewBoxWidth(),
                layout.getPreviewBoxHeight());
    }

    @Override
    public void onClose() {
        // Closing, for example with Escape, acts like Cancel: it goes back to the parent and saves
        // nothing.
        ScreenAccess.openScreen(minecraft, parent);
    }

    private void updateEnabledButton() {
        // optionStatus pairs the label with the on/off state of the working config.
        enabledButton.setMessage(
                CommonComponents.optionStatus(
                        Component.translatable("nofireoverlay.config.enabled"), config.useReducedOverlay));
    }
}
