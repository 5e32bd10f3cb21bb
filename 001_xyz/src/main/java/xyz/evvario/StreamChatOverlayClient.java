/*
 * Wires up the client side by registering two key mappings, a per-tick key check, a shutdown hook
 * and a HUD draw hook. One Browser instance is shared by the HUD overlay and the full-screen
 * BrowserScreen, and whichever of the HUD hook or onTick needs it first creates and initialises
 * it. The M mapping shows a BrowserScreen that is built once and reused, while the minus mapping
 * opens a new BrowserConfigScreen with no parent. On client stop, each of the two objects is
 * closed if it was created.
 */
package xyz.evvario;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

import xyz.evvario.Config.BrowserConfigScreen;
import xyz.evvario.Utils.Browser;
import xyz.evvario.Utils.BrowserScreen;

@Environment(EnvType.CLIENT)
public class StreamChatOverlayClient implements ClientModInitializer {
    private Browser browserOverlay;
    private BrowserScreen browserScreen;
    /**
     * Fetched once when the class loads and used in onTick to read and set the current screen.
     */
    private static final Minecraft minecraft = Minecraft.m_91087_();

    @Override
    public void onInitializeClient() {
        KeyBindingHelper.registerKeyBinding(FULL_MAPPING);
        KeyBindingHelper.registerKeyBinding(SETTINGS_MAPPING);
        ClientTickEvents.START_CLIENT_TICK.register(client -> onTick());
        // Each close is guarded because either object may never have been created, e.g. when no
        // HUD frame was drawn and M was never pressed.
        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> {if (browserOverlay != null) browserOverlay.close(); if (browserScreen != null) browserScreen.m_7379_();});
        // The overlay is created lazily on the first HUD frame and drawn from then on
        HudRenderCallback.EVENT.register((guiGraphics, tickDelta) -> {
            // On the frame that creates the overlay only init runs and nothing is drawn; the mouse
            // position passed on later frames is fixed at 0,0.
            if (browserOverlay == null) {
                browserOverlay = new Browser();
                browserOverlay.init();
            } else {
                browserOverlay.m_88315_(guiGraphics, 0, 0, tickDelta);
            }
        });
    }

    /**
     * Defaults to M; in onTick it opens the full-screen BrowserScreen.
     */
    public static final KeyMapping FULL_MAPPING = new KeyMapping("Show Mouse", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_M, "In-Game Stream Chat");
    /**
     * Defaults to the minus key; in onTick it opens the settings screen.
     */
    public static final KeyMapping SETTINGS_MAPPING = new KeyMapping("Open Settings", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_MINUS, "In-Game Stream Chat");

    public void onTick() {
        // The instanceof check keeps the screen from being set again while a BrowserScreen is
        // already showing.
        if (FULL_MAPPING.m_90859_() && !(minecraft.f_91080_ instanceof BrowserScreen)) {
            if (browserScreen == null) {
                // Covers M being pressed before the first HUD frame; the HUD hook then finds this
                // same field set and draws the Browser created here.
                if (browserOverlay == null) {
                    browserOverlay = new Browser();
                    browserOverlay.init();
                }
                // Built once and kept, so later presses show the same BrowserScreen wrapping the
                // same Browser.
                browserScreen = new BrowserScreen(Component.m_237113_("Fullscreen Chat"), browserOverlay);
            }
            minecraft.m_91152_(browserScreen);
        }

        if (SETTINGS_MAPPING.m_90859_() && !(minecraft.f_91080_ instanceof BrowserConfigScreen)) {
            // A fresh config screen on each press, with a null parent, so its Done button sets the
            // current screen to null.
            minecraft.m_91152_(new BrowserConfigScreen(null));
        }
    }
}
