// Stand-in for Minecraft 1.20.1's client: one instance with an 854x480 window at GUI scale 2, its open screen and key mappings.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.LanguageManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen f_91080_;
    public final MouseHandler f_91067_ = new MouseHandler();
    public final List<KeyMapping> keys = new ArrayList<>();
    private final Window window = new Window();
    private final LanguageManager languageManager = new LanguageManager();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public Window m_91268_() {
        return window;
    }

    public LanguageManager m_91102_() {
        return languageManager;
    }

    /**
     * Null only clears the screen; the real client shows the title screen when no world is loaded.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, window.m_85445_(), window.m_85446_());
        }
    }
}
