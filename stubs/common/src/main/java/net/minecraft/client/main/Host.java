// Stand-in for the part of the game's start that both versions share (each version's Main does the rest):
// plays Fabric Loader by calling the entrypoints of fabric.mod.json, renders a first frame, then reads
// one command a line from standard input, running a client tick and rendering a frame after each.
package net.minecraft.client.main;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public abstract class Host {
    protected Object modMenu;
    private int frame;

    protected abstract void loaded();

    protected abstract Object screen();

    protected abstract void command(String verb, String text, double[] numbers);

    protected abstract void tick();

    protected abstract void render();

    protected abstract void stopping();

    protected void run() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), UTF_8))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (String kind : new String[] {"main", "client", "modmenu"}) {
            for (JsonElement name : entrypoints.has(kind) ? entrypoints.getAsJsonArray(kind) : new JsonArray()) {
                // Only plain class names load here; Fabric Loader also accepts Class::member names
                // and objects with an adapter.
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                switch (kind) {
                    case "main" -> ((ModInitializer) entrypoint).onInitialize();
                    case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
                    default -> modMenu = entrypoint;
                }
            }
        }
        loaded();
        frame();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +", 2);
            if (words[0].isEmpty()) {
                continue;
            }
            String text = words.length > 1 ? words[1] : "";
            command(words[0], text, Arrays.stream(text.split(" +")).filter(w -> w.matches("-?[0-9.]+")).mapToDouble(Double::parseDouble).toArray());
            tick();
            frame();
        }
        stopping();
    }

    private void frame() {
        Object screen = screen();
        System.out.println("frame " + ++frame + " " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        render();
    }
}
