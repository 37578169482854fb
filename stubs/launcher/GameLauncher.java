// Stand-in for the game and its mod loaders: loads the mod as NeoForge or Fabric does, puts the player
// in a world, then plays the player's actions, one a line, running one client tick after each.
package launcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.architectury.event.events.client.ClientCommandRegistrationEvent;
import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.platform.Platform;
import dev.architectury.platform.client.ConfigurationScreenRegistry;
import dev.welvotra.nofireoverlay.NoFireOverlay;
import dev.welvotra.nofireoverlay.NoFireOverlayClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.RenderBlockScreenEffectEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Acts as both the game and NeoForge's or Fabric's loading in one class. The real loaders find and
 * build mod entrypoints themselves, and the real game reads keyboard and mouse input rather than
 * text lines.
 */
public final class GameLauncher {
    public static final String GAME_FIRE_OVERLAY = "the game's own fire overlay is drawn";
    static final String USAGE = "actions: /<command> | key <name> | mods | click <label> | slide <label> <0..1> | esc | render | fire";

    private final Minecraft minecraft = Minecraft.getInstance();
    private final boolean neoForge;
    private final ModContainer container = new ModContainer("nofireoverlay");
    private final CommandDispatcher<ClientCommandRegistrationEvent.ClientCommandSourceStack> dispatcher = new CommandDispatcher<>();

    public static void main(String[] args) throws Exception {
        if (args.length == 0 || !List.of("neoforge", "fabric").contains(args[0])) {
            System.out.println("usage: neoforge|fabric [game folder]");
            return;
        }
        Platform.setGameFolder(Path.of(args.length > 1 ? args[1] : "run"));
        GameLauncher game = new GameLauncher(args[0]);
        System.out.println(game.describeScreen());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            game.act(line.trim()).forEach(System.out::println);
        }
    }

    /** Loads the mod as {@code loader} ("neoforge" or "fabric") does and joins a world. */
    public GameLauncher(String loader) throws Exception {
        neoForge = loader.equals("neoforge");
        if (neoForge) {
            new NoFireOverlay();
            new NoFireOverlayClient(container);
        } else {
            try (Reader reader = new InputStreamReader(Objects.requireNonNull(
                    GameLauncher.class.getClassLoader().getResourceAsStream("fabric.mod.json")), StandardCharsets.UTF_8)) {
                for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject()
                        .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                    ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance())
                            .onInitializeClient();
                }
            }
        }
        // In the game this field holds a LocalPlayer; here a plain name is set.
        minecraft.player = "Player";
        ClientCommandRegistrationEvent.EVENT.invoker().register(dispatcher, null);
    }

    /** Plays one action, runs one client tick, and returns what the game shows. */
    public List<String> act(String action) {
        List<String> out = new ArrayList<>();
        String[] words = action.split(" ");
        Screen screen = minecraft.gui.screen();
        try {
            if (action.startsWith("/")) {
                runCommand(action.substring(1));
            } else if (words[0].equals("key") && words.length == 2) {
                pressKey(words[1]);
            } else if (action.equals("mods")) {
                openModList();
            } else if (words[0].equals("click") && words.length > 1 && screen != null) {
                ((Button) findWidget(screen, action.substring(6))).onPress();
            } else if (words[0].equals("slide") && words.length > 2 && screen != null) {
                String label = action.substring(6, action.lastIndexOf(' '));
                ((AbstractSliderButton) findWidget(screen, label)).setValue(Double.parseDouble(words[words.length - 1]));
            } else if (action.equals("esc") && screen != null) {
                screen.onClose();
            } else if (action.equals("render") && screen != null) {
                out.addAll(render());
            } else if (action.equals("fire")) {
                out.addAll(renderFire());
            } else {
                out.add(USAGE);
            }
        } catch (CommandSyntaxException | RuntimeException exception) {
            out.add("error: " + exception.getMessage());
        }
        tick();
        out.add(describeScreen());
        return out;
    }

    public void runCommand(String input) throws CommandSyntaxException {
        dispatcher.execute(input, null);
    }

    public void pressKey(String name) {
        minecraft.keyMappings.stream().filter(key -> key.getName().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no key mapping " + name)).click();
    }

    public void tick() {
        ClientTickEvent.CLIENT_POST.invoker().tick(minecraft);
    }

    /** Opens the mod list, then presses the mod's config button; returns the mod list. */
    public Screen openModList() {
        // An empty Screen titled Mods takes the place of the loader's mod list. The config button
        // press is imitated by calling the factory or provider directly.
        Screen modList = new Screen(Component.literal("Mods")) { };
        minecraft.gui.setScreen(modList);
        Screen configScreen = neoForge
                ? container.getExtensionPoint(IConfigScreenFactory.class).createScreen(minecraft, modList)
                : ConfigurationScreenRegistry.getProvider("nofireoverlay").provide(modList);
        minecraft.gui.setScreen(configScreen);
        return modList;
    }

    /** Draws the open screen; returns the renderer's lines. */
    public List<String> render() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        minecraft.gui.screen().extractRenderState(graphics, 0, 0, 0.0F);
        return graphics.lines;
    }

    /** Draws one frame with the player on fire; returns the game's overlay or the mod's vertices. */
    public List<String> renderFire() {
        if (!neoForge) {
            return List.of("the game's own fire overlay is drawn (Fabric: no fire overlay event)");
        }
        SubmitNodeCollector collector = new SubmitNodeCollector();
        RenderBlockScreenEffectEvent event = postOverlay(RenderBlockScreenEffectEvent.OverlayType.FIRE, collector);
        if (!event.isCanceled()) {
            return List.of(GAME_FIRE_OVERLAY);
        }
        return collector.vertices.stream().map(Object::toString).toList();
    }

    /** Posts the event that comes before the game draws {@code type} on the screen; returns it. */
    public static RenderBlockScreenEffectEvent postOverlay(
            RenderBlockScreenEffectEvent.OverlayType type, SubmitNodeCollector collector) {
        // This fire sprite spans the whole 0..1 UV range, while a game atlas sprite covers only
        // its own area of the atlas.
        TextureAtlasSprite fire = new TextureAtlasSprite(
                ModelBakery.FIRE_1.texture(), ModelBakery.FIRE_1.atlasLocation(), 0.0F, 1.0F, 0.0F, 1.0F);
        return NeoForge.EVENT_BUS.post(
                new RenderBlockScreenEffectEvent(type, new PoseStack(), collector, Map.of(ModelBakery.FIRE_1, fire)));
    }

    private static AbstractWidget findWidget(Screen screen, String label) {
        return screen.getWidgets().stream().filter(widget -> widget.getMessage().getString().startsWith(label))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("no widget " + label));
    }

    public String describeScreen() {
        Screen screen = minecraft.gui.screen();
        if (screen == null) {
            return "[no screen open]";
        }
        return "[screen " + screen.getTitle().getString() + "] "
                + String.join(" | ", screen.getWidgets().stream().map(widget -> widget.getMessage().getString()).toList());
    }
}
