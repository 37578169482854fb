/*
 * Runs the shared LoadedGameTest checks with the mod started under NeoForge, and tests the rest of
 * the mod through that start: the client command and its deferred opening of the config screen,
 * the fire overlay replaced by two tinted quads, the config screen's Done, Cancel and Reset
 * buttons, the preview's drawing and layout, and the sliders' mapping between positions and
 * values. Most tests drive the game through the launcher's act, runCommand and tick, then read the
 * open screen, the recorded vertices or the draw lines.
 */
package dev.welvotra.nofireoverlay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.mojang.blaze3d.vertex.VertexConsumer.Vertex;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.welvotra.nofireoverlay.client.screen.FireOverlayPreview;
import dev.welvotra.nofireoverlay.client.screen.NoFireOverlayConfigScreen;
import dev.welvotra.nofireoverlay.client.ui.ConfigSlider;
import dev.welvotra.nofireoverlay.client.ui.PreviewLayout;
import dev.welvotra.nofireoverlay.client.ui.SliderValueRange;
import dev.welvotra.nofireoverlay.config.FireOverlayConfig;
import dev.welvotra.nofireoverlay.config.FireOverlayConfigStore;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import launcher.GameLauncher;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.neoforged.neoforge.client.event.RenderBlockScreenEffectEvent.OverlayType;

import org.junit.jupiter.api.Test;

/** Started as NeoForge does: the two @Mod classes; the mod list's screen comes from IConfigScreenFactory. */
class NeoForgeClientTest extends LoadedGameTest {
    @Override
    String loader() {
        return "neoforge";
    }

    @Test
    void commandOpensTheConfigScreenOnTheNextTickAndRefusesUnknownWords() throws Exception {
        // An unknown word after the command throws and queues no screen, so the tick after it
        // leaves the game without one.
        assertThrows(CommandSyntaxException.class, () -> game.runCommand("nofireoverlay bogus"));
        game.tick();
        assertNull(MINECRAFT.gui.screen());

        game.runCommand("nofireoverlay open");
        assertNull(MINECRAFT.gui.screen());
        game.tick();
        assertInstanceOf(NoFireOverlayConfigScreen.class, MINECRAFT.gui.screen());
    }

    @Test
    void pendingOpenIsDroppedOutOfAWorldAndWaitsForAnotherScreenToClose() throws Exception {
        // With the player null the game is out of a world; the tick there drops the queued open,
        // so the tick after the player returns still opens nothing.
        MINECRAFT.player = null;
        game.runCommand("nofireoverlay");
        game.tick();
        MINECRAFT.player = "Player";
        game.tick();
        assertNull(MINECRAFT.gui.screen());

        // Esc on the config screen returns to the mod list; a screen queued meanwhile waits while
        // that list stays open and opens on the first tick after it closes.
        Screen modList = game.openModList();
        game.act("esc");
        game.runCommand("nofireoverlay");
        game.tick();
        assertSame(modList, MINECRAFT.gui.screen());
        MINECRAFT.gui.setScreen(null);
        game.tick();
        assertInstanceOf(NoFireOverlayConfigScreen.class, MINECRAFT.gui.screen());
    }

    @Test
    void fireOverlayIsReplacedByTwoQuadsSizedAndTintedByTheConfig() {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        // Posting FIRE comes back cancelled, so the game's own fire overlay is skipped; the mod's
        // two quads land in the collector as eight vertices, four per quad.
        assertTrue(GameLauncher.postOverlay(OverlayType.FIRE, collector).isCanceled());

        List<Vertex> vertices = collector.vertices;
        assertEquals(8, vertices.size());
        // The alpha 0x1F is 31, the default opacity 0.12 times 255 (30.6) rounded.
        assertTrue(vertices.stream().allMatch(vertex -> vertex.color == 0x1FFFFFFF));
        // Vertices 0 and 1 are the first quad's bottom edge, 1.16 wide; vertex 2 lies 0.28 above
        // vertex 1.
        assertEquals(2 * 0.58F, vertices.get(0).position.distance(vertices.get(1).position), 1e-4);
        assertEquals(0.28F, vertices.get(2).position.y - vertices.get(1).position.y, 1e-4);
        assertEquals(-0.5F, vertices.get(0).position.y, 1e-4);
        // spread 0.42 apart from the centre, turned 6 degrees about a point half a unit behind
        double centre = 0.42 + 0.5 * Math.sin(Math.toRadians(6));
        // Worked: sin 6° is about 0.1045, so centre is 0.42 + 0.0523 ≈ 0.4723; the first quad's
        // bottom edge is centred at -0.4723 and the second's at +0.4723.
        assertEquals(-centre, (vertices.get(0).position.x + vertices.get(1).position.x) / 2, 1e-4);
        assertEquals(centre, (vertices.get(4).position.x + vertices.get(5).position.x) / 2, 1e-4);

        // With the reduced overlay switched off and saved by Done, the fire overlay is left to the
        // game again.
        game.act("/nofireoverlay");
        game.act("click Reduced");
        game.act("click Done");
        assertEquals(List.of(GameLauncher.GAME_FIRE_OVERLAY, "[no screen open]"), game.act("fire"));
    }

    @Test
    void otherOverlaysAreLeftToTheGame() {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        // Only FIRE is taken over: a WATER overlay is not cancelled and nothing is drawn.
        assertFalse(GameLauncher.postOverlay(OverlayType.WATER, collector).isCanceled());
        assertTrue(collector.vertices.isEmpty());
    }

    @Test
    void configScreenSavesOnDoneOnlyAndResetShowsTheDefaults() throws Exception {
        Path configFile = gameFolder.resolve("config/nofireoverlay.json");
        game.act("/nofireoverlay");
        game.act("click Reduced");
        game.act("slide Opacity 1");
        // Cancel closes the screen without saving, so the reduced overlay is still on.
        game.act("click Cancel");
        assertNull(MINECRAFT.gui.screen());
        assertTrue(FireOverlayConfigStore.isReducedOverlayEnabled());

        game.act("/nofireoverlay");
        // The edits made before Cancel are gone: Reduced toggles from ON to OFF, and sliding
        // Opacity to the end shows the 60% top of its range.
        assertTrue(game.act("click Reduced").get(0).contains("Reduced fire overlay: OFF"));
        assertTrue(game.act("slide Opacity 1").get(0).contains("Opacity: 60%"));
        game.act("click Done");
        assertNull(MINECRAFT.gui.screen());
        FireOverlayConfig saved = new Gson().fromJson(Files.readString(configFile), FireOverlayConfig.class);
        // Done writes the same values to the file and to the in-memory config.
        for (FireOverlayConfig config : List.of(saved, FireOverlayConfigStore.createAndGetConfigSnapshot())) {
            assertFalse(config.useReducedOverlay);
            assertEquals(0.6, config.opacity, 1e-9);
        }

        game.act("/nofireoverlay");
        // Reset puts the defaults on the screen only; the saved opacity stays 0.6 until Done.
        assertTrue(game.act("click Reset").get(0).contains("Reduced fire overlay: ON | Opacity: 12%"));
        assertEquals(0.6, FireOverlayConfigStore.createAndGetConfigSnapshot().opacity, 1e-9);
    }

    @Test
    void previewDrawsTwoClippedFlamesOrTheOffCaption() {
        game.act("/nofireoverlay");
        List<String> lines = game.render();
        // The title is centred at 213, half of the 427-wide GUI rounded down.
        assertTrue(lines.contains("centeredText \"NoFireOverlay Settings\" 213 38 0xFFFFFFFF"), lines.toString());
        // Both 52x38 flames are drawn inside the scissor 20..192 by 66..172: they rest on its
        // bottom (134 + 38 = 172), their centres 60 and 152 lie 46 either side of the frame centre
        // 106, and they carry the overlay's 0x1FFFFFFF tint.
        int scissor = lines.indexOf("scissor on 20 66 192 172");
        assertEquals(List.of("blitSprite minecraft:block/fire_1 34 134 52 38 0x1FFFFFFF",
                "blitSprite minecraft:block/fire_1 126 134 52 38 0x1FFFFFFF", "scissor off"),
                lines.subList(scissor + 1, lines.size()));

        game.act("click Reduced");
        lines = game.render();
        // With Reduced off the preview shows only a caption centred at x 106 and neither clips nor
        // draws flames.
        assertTrue(lines.contains("centeredText \"Reduced overlay off\" 106 114 0xFF9AA0A6"), lines.toString());
        assertTrue(lines.stream().noneMatch(line -> line.startsWith("blitSprite") || line.startsWith("scissor")));
    }

    @Test
    void previewFlamesFollowTheSettingsAndNeedRoomInsideTheFrame() {
        FireOverlayConfig larger = FireOverlayConfig.createAndGetDefaultConfig();
        larger.width = 0.8;
        larger.height = 0.6;
        larger.spread = 0.6;
        // Both layouts use the same 176x110 frame; the larger width, height and spread give wider,
        // taller flames with a higher top and centres pushed outwards.
        PreviewLayout small = PreviewLayout.createAndGetClippedLayout(FireOverlayConfig.createAndGetDefaultConfig(), 0, 0, 176, 110);
        PreviewLayout large = PreviewLayout.createAndGetClippedLayout(larger, 0, 0, 176, 110);
        assertTrue(large.getFlameWidth() > small.getFlameWidth());
        assertTrue(large.getFlameHeight() > small.getFlameHeight() && large.getFlameTop() < small.getFlameTop());
        assertTrue(large.getLeftFlameX() + large.getFlameWidth() / 2 < small.getLeftFlameX() + small.getFlameWidth() / 2);
        assertTrue(large.getRightFlameX() + large.getFlameWidth() / 2 > small.getRightFlameX() + small.getFlameWidth() / 2);

        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        // A 4x4 frame leaves no room for flames: only the outer fill and the fill inset by one
        // pixel are drawn.
        FireOverlayPreview.render(graphics, MINECRAFT.font, larger, 10, 10, 4, 4);
        assertEquals(List.of("fill 10 10 14 14 0xFF000000", "fill 11 11 13 13 0xFF3C444C"), graphics.lines);
    }

    @Test
    void slidersMapPositionsToValuesAndShowWholePercents() {
        SliderValueRange opacity = ConfigSlider.OPACITY.getRange();
        // Opacity position 0.5 maps to value 0.31 both ways, and the end of the slider gives 0.6.
        assertEquals(0.5, opacity.getSliderPosition(0.31), 1e-9);
        assertEquals(0.31, opacity.getValueAt(0.5), 1e-9);
        assertEquals(0.6, opacity.getValueAt(1.0), 1e-9);
        // Labels round to the nearest whole percent: 12.5 goes up to 13, 12.49 down to 12.
        assertEquals(13, SliderValueRange.getPercentLabel(0.125));
        assertEquals(12, SliderValueRange.getPercentLabel(0.1249));
    }
}
