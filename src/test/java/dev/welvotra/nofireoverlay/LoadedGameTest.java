/*
 * Starts the game once per test class under the loader a subclass names, in a temporary game
 * folder, and holds the checks every loader must pass. The per-class lifecycle lets the non-static
 * start method run once and keep the launcher and its captured standard-error output in fields the
 * tests share. After each test the open screen is closed and the default config is saved, so the
 * next test starts from the game with the defaults.
 */
package dev.welvotra.nofireoverlay;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.architectury.platform.Platform;
import dev.welvotra.nofireoverlay.client.screen.NoFireOverlayConfigScreen;
import dev.welvotra.nofireoverlay.config.FireOverlayConfig;
import dev.welvotra.nofireoverlay.config.FireOverlayConfigStore;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import launcher.GameLauncher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.io.TempDir;

/** The mod loaded by one loader, as the launcher loads it, in a temporary game folder; the jobs both starts share. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
abstract class LoadedGameTest {
    /**
     * The client singleton; every test sees the same instance, its screen and its key mappings.
     */
    static final Minecraft MINECRAFT = Minecraft.getInstance();

    @TempDir
    static Path gameFolder;

    GameLauncher game;
    private String startLog;

    interface Start {
        void run() throws Exception;
    }

    /** What is logged to standard error while {@code start} runs. */
    static String logDuring(Start start) throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(log, true));
        try {
            start.run();
        } finally {
            // Restored in finally, so a start that throws still leaves later output on the real
            // standard error.
            System.setErr(err);
        }
        return log.toString();
    }

    abstract String loader();

    @BeforeAll
    void start() throws Exception {
        Platform.setGameFolder(gameFolder);
        startLog = logDuring(() -> game = new GameLauncher(loader()));
    }

    @AfterEach
    void backToTheGameWithTheDefaults() {
        MINECRAFT.gui.setScreen(null);
        FireOverlayConfigStore.saveConfig(FireOverlayConfig.createAndGetDefaultConfig());
    }

    @Test
    void startRegistersTheKeyMappingTheTickListenerAndTheCommand() {
        assertTrue(startLog.contains("NoFireOverlay initialized"), startLog);
        assertTrue(MINECRAFT.keyMappings.stream().anyMatch(key -> key.getName().equals("nofireoverlay.key.open_config")));

        game.act("/nofireoverlay");

        assertInstanceOf(NoFireOverlayConfigScreen.class, MINECRAFT.gui.screen());
    }

    @Test
    void modListOpensTheConfigScreenWithTheModListAsParent() {
        // The mod list's button leaves the config screen open with the list as its parent; Esc
        // must return to that same instance.
        Screen modList = game.openModList();
        assertInstanceOf(NoFireOverlayConfigScreen.class, MINECRAFT.gui.screen());
        game.act("esc");
        assertSame(modList, MINECRAFT.gui.screen());
    }
}
