package dev.welvotra.nofireoverlay;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.architectury.platform.Platform;
import dev.welvotra.nofireoverlay.client.screen.NoFireOverlayConfigScreen;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import launcher.GameLauncher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FabricClientTest {
    private static final Minecraft MINECRAFT = Minecraft.getInstance();

    @TempDir
    static Path gameFolder;

    private static GameLauncher game;
    private static String startLog;

    @BeforeAll
    static void startFromFabricModJson() throws Exception {
        Platform.setGameFolder(gameFolder);
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(log, true));
        try {
            game = new GameLauncher("fabric");
        } finally {
            System.setErr(err);
        }
        startLog = log.toString();
    }

    @AfterEach
    void backToTheGame() {
        MINECRAFT.gui.setScreen(null);
    }

    @Test
    void startRegistersTheKeyMappingTheTickListenerAndTheCommand() {
        assertTrue(startLog.contains("NoFireOverlay initialized"), startLog);
        assertTrue(MINECRAFT.keyMappings.stream().anyMatch(key -> key.getName().equals("nofireoverlay.key.open_config")));

        game.act("/nofireoverlay");

        assertInstanceOf(NoFireOverlayConfigScreen.class, MINECRAFT.gui.screen());
    }

    @Test
    void keyPressOpensTheConfigScreenOnTheNextTick() {
        game.pressKey("nofireoverlay.key.open_config");
        assertNull(MINECRAFT.gui.screen());
        game.tick();
        assertInstanceOf(NoFireOverlayConfigScreen.class, MINECRAFT.gui.screen());
    }

    @Test
    void modListOpensTheConfigScreenWithTheModListAsParent() {
        Screen modList = game.openModList();
        assertInstanceOf(NoFireOverlayConfigScreen.class, MINECRAFT.gui.screen());
        game.act("click Cancel");
        assertSame(modList, MINECRAFT.gui.screen());
    }
}
