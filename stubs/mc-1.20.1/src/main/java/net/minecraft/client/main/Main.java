// Stand-in for Minecraft 1.20.1's Main with Forge, Fabric Loader and ModMenu: Forge constructs the class
// annotated @Mod with the modId of META-INF/mods.toml, then the game is played as Host says, in 1.20.1's names.
package net.minecraft.client.main;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.mojang.blaze3d.platform.InputConstants;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.fml.common.Mod;

public class Main extends Host {
    private final Minecraft minecraft = Minecraft.m_91087_();

    public static void main(String[] args) throws Exception {
        constructForgeMod();
        new Main().run();
    }

    /**
     * Unlike Forge's loader, this scan needs mods.toml and its classes in a plain directory, not a
     * jar, and uses only the first modId in the file.
     */
    private static void constructForgeMod() throws Exception {
        URL toml = Main.class.getResource("/META-INF/mods.toml");
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]*)\"").matcher(new String(toml.openStream().readAllBytes(), UTF_8));
        modId.find();
        Path classes = Path.of(toml.toURI()).getParent().getParent();
        List<Path> files;
        try (var walk = Files.walk(classes)) {
            files = walk.filter(file -> file.toString().endsWith(".class")).toList();
        }
        for (Path file : files) {
            String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
            Class<?> type = Class.forName(name, false, Main.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId.group(1))) {
                type.getDeclaredConstructor().newInstance();
                System.out.println("forge constructed " + name + " for mod " + mod.value());
            }
        }
    }

    @Override
    protected void loaded() {
        minecraft.keys.forEach(key -> System.out.println("key mapping " + key));
        System.out.println("listeners: tick " + ClientTickEvents.START_CLIENT_TICK.listeners.size() + ", stopping "
                + ClientLifecycleEvents.CLIENT_STOPPING.listeners.size() + ", hud " + HudRenderCallback.EVENT.listeners.size());
    }

    @Override
    protected Object screen() {
        return minecraft.f_91080_;
    }

    @Override
    protected void command(String verb, String text, double[] n) {
        Screen screen = minecraft.f_91080_;
        if (verb.equals("lang")) {
            minecraft.m_91102_().code = text;
        } else if (verb.equals("modmenu")) {
            minecraft.m_91152_(((ModMenuApi) modMenu).getModConfigScreenFactory().create(screen));
        } else if (screen == null && verb.equals("key")) {
            KeyMapping.m_90835_(InputConstants.Type.KEYSYM.m_84895_((int) n[0]));
        } else if (screen != null) {
            switch (verb) {
                case "key" -> {
                    // Press and release arrive together here; the release is skipped if the press
                    // closed or replaced the screen.
                    screen.m_7933_((int) n[0], 0, 0);
                    if (minecraft.f_91080_ == screen) {
                        screen.m_7920_((int) n[0], 0, 0);
                    }
                }
                case "type" -> text.chars().forEach(c -> screen.m_5534_((char) c, 0));
                case "click", "drag" -> {
                    // One drag event carries the whole move: from 10,10 to 30,15 it reports 30,15
                    // with delta 20,5, then releases at 30,15; a click releases where it pressed.
                    int end = verb.equals("drag") ? 2 : 0;
                    screen.m_6375_(n[0], n[1], 0);
                    if (minecraft.f_91080_ == screen) {
                        if (end > 0) {
                            screen.m_7979_(n[2], n[3], 0, n[2] - n[0], n[3] - n[1]);
                        }
                        screen.m_6348_(n[end], n[end + 1], 0);
                    }
                }
                case "move" -> screen.m_94757_(n[0], n[1]);
                case "scroll" -> screen.m_6050_(n[0], n[1], n[2]);
                default -> System.out.println("unknown command " + verb);
            }
        }
    }

    @Override
    protected void tick() {
        ClientTickEvents.START_CLIENT_TICK.listeners.forEach(listener -> listener.onStartTick(minecraft));
    }

    @Override
    protected void render() {
        GuiGraphics guiGraphics = new GuiGraphics();
        HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(guiGraphics, 1.0f));
        if (minecraft.f_91080_ != null) {
            minecraft.f_91080_.m_88315_(guiGraphics, 0, 0, 1.0f);
        }
    }

    @Override
    protected void stopping() {
        ClientLifecycleEvents.CLIENT_STOPPING.listeners.forEach(listener -> listener.onClientStopping(minecraft));
    }
}
