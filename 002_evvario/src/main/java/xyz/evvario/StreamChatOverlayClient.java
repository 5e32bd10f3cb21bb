/*
 * Registers the client-side hooks that keep one chat Browser alive. These are two key bindings, a
 * per-tick key check, a HUD callback and a shutdown hook. The HUD callback and the M key share the
 * same browserOverlay field, so the HUD overlay and the full-screen BrowserScreen wrap one Browser
 * instance. Whichever runs first creates it, and the shutdown hook closes both.
 */
package xyz.evvario;

import com.cinemamod.mcef.MCEF;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

import xyz.evvario.Config.BrowserConfigScreen;
import xyz.evvario.Utils.Browser;
import xyz.evvario.Utils.BrowserScreen;

@Environment(EnvType.CLIENT)
public class StreamChatOverlayClient implements ClientModInitializer {

    private Browser browserOverlay;
    private BrowserScreen browserScreen;
    private static final class_310 minecraft = class_310.method_1551();

    @Override
    public void onInitializeClient() {
        KeyBindingHelper.registerKeyBinding(FULL_MAPPING);
        KeyBindingHelper.registerKeyBinding(SETTINGS_MAPPING);
        ClientTickEvents.START_CLIENT_TICK.register(client -> onTick());
        ClientLifecycleEvents.CLIENT_STOPPING.register((client -> {
            if (browserOverlay != null) {
                browserOverlay.close();
            }
            if (browserScreen != null) {
                browserScreen.method_25419();
            }
        }));


        HudRenderCallback.EVENT.register((guiGraphics, tickCounter) -> {


            // The first frame after MCEF is ready only creates and initializes the Browser.
            // Drawing starts on the next frame.
            if (MCEF.isInitialized()) {
                if (browserOverlay == null) {
                    browserOverlay = new Browser();
                    browserOverlay.init();
                } else {
                    float tickDelta = tickCounter.method_60637(false);
                    browserOverlay.method_25394(guiGraphics, 0, 0, tickDelta);
                }
            }
        });


    }

    public static final class_304 FULL_MAPPING = new class_304("Show Mouse", class_3675.class_307.field_1668, GLFW.GLFW_KEY_M, "In-Game Stream Chat");
    public static final class_304 SETTINGS_MAPPING = new class_304("Open Settings", class_3675.class_307.field_1668, GLFW.GLFW_KEY_MINUS, "In-Game Stream Chat");

    public void onTick() {

        // The current-screen check stops the key from reopening the screen when it is already
        // shown.
        if (FULL_MAPPING.method_1436() && !(minecraft.field_1755 instanceof BrowserScreen)) {

            // The BrowserScreen is built once and reused. If the HUD has not yet created the
            // shared Browser, it is created here so both views use the same one.
            if (browserScreen == null) {
                if (browserOverlay == null) {
                    browserOverlay = new Browser();
                    browserOverlay.init();
                }
                browserScreen = new BrowserScreen(class_2561.method_43470("Fullscreen Chat"), browserOverlay);
            }
            minecraft.method_1507(browserScreen);
        }

        if (SETTINGS_MAPPING.method_1436() && !(minecraft.field_1755 instanceof BrowserConfigScreen)) {
            // A new config screen with a null parent is built on each press.
            minecraft.method_1507(new BrowserConfigScreen(null));
        }
    }
}
