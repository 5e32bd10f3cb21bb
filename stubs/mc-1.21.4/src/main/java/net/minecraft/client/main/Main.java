// Stand-in for Minecraft 1.21.4's Main with Fabric Loader and ModMenu: plays the game as Host says, in 1.21.4's names.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_437;

/**
 * Unlike the real entry point, which parses launch arguments and starts the client, this one
 * ignores args and hands control to Host.
 */
public class Main extends Host {
    private final class_310 client = class_310.method_1551();

    public static void main(String[] args) throws Exception {
        new Main().run();
    }

    @Override
    protected void loaded() {
        client.keys.forEach(key -> System.out.println("key mapping " + key));
        System.out.println("listeners: tick " + ClientTickEvents.START_CLIENT_TICK.listeners.size() + ", stopping "
                + ClientLifecycleEvents.CLIENT_STOPPING.listeners.size() + ", hud " + HudRenderCallback.EVENT.listeners.size());
    }

    @Override
    protected Object screen() {
        return client.field_1755;
    }

    @Override
    protected void command(String verb, String text, double[] n) {
        class_437 screen = client.field_1755;
        if (verb.equals("lang")) {
            client.method_1526().code = text;
        } else if (verb.equals("modmenu")) {
            client.method_1507(((ModMenuApi) modMenu).getModConfigScreenFactory().create(screen));
        } else if (screen == null && verb.equals("key")) {
            class_304.method_1420(class_3675.class_307.field_1668.method_1447((int) n[0]));
        } else if (screen != null) {
            switch (verb) {
                case "key" -> {
                    screen.method_25404((int) n[0], 0, 0);
                    if (client.field_1755 == screen) {
                        screen.method_16803((int) n[0], 0, 0);
                    }
                }
                case "type" -> text.chars().forEach(c -> screen.method_25400((char) c, 0));
                case "click", "drag" -> {
                    int end = verb.equals("drag") ? 2 : 0;
                    screen.method_25402(n[0], n[1], 0);
                    if (client.field_1755 == screen) {
                        if (end > 0) {
                            screen.method_25403(n[2], n[3], 0, n[2] - n[0], n[3] - n[1]);
                        }
                        screen.method_25406(n[end], n[end + 1], 0);
                    }
                }
                case "move" -> screen.method_16014(n[0], n[1]);
                case "scroll" -> screen.method_25401(n[0], n[1], 0, n[2]);
                default -> System.out.println("unknown command " + verb);
            }
        }
    }

    @Override
    protected void tick() {
        ClientTickEvents.START_CLIENT_TICK.listeners.forEach(listener -> listener.onStartTick(client));
    }

    /**
     * HUD listeners always get a tick delta of 1, and the screen gets cursor 0,0 and delta 1,
     * where the real game passes the frame's values.
     */
    @Override
    protected void render() {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(context, ignoreFreeze -> 1.0f));
        if (client.field_1755 != null) {
            client.field_1755.method_25394(context, 0, 0, 1.0f);
        }
    }

    @Override
    protected void stopping() {
        ClientLifecycleEvents.CLIENT_STOPPING.listeners.forEach(listener -> listener.onClientStopping(client));
    }
}
