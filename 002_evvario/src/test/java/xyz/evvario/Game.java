package xyz.evvario;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.OutputStream;
import java.nio.file.Path;

// Plays one game in a fresh JVM: the host's Main with these commands on standard input; returns what it printed.
final class Game {
    static String play(String... commands) throws Exception {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main").redirectErrorStream(true).start();
        // Closing standard input ends the host's read loop, so the game stops and exits.
        try (OutputStream in = game.getOutputStream()) {
            in.write((String.join("\n", commands) + "\n").getBytes(UTF_8));
        }
        // Read all output before waiting so a full pipe cannot stall the game.
        String out = new String(game.getInputStream().readAllBytes(), UTF_8);
        assertEquals(0, game.waitFor(), out);
        return out;
    }

    static String lastFrame(String out) {
        return out.substring(out.lastIndexOf("frame "));
    }
}
