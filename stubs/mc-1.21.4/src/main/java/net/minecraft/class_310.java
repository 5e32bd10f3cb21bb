// Stand-in for Minecraft 1.21.4's MinecraftClient: one instance with an 854x480 window at GUI scale 2, its open screen and key mappings.
package net.minecraft;


import java.util.ArrayList;
import java.util.List;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_437 field_1755;
    public final class_312 field_1729 = new class_312();
    public final List<class_304> keys = new ArrayList<>();
    private final class_1041 window = new class_1041();
    private final class_1076 languageManager = new class_1076();
    private final class_10151 shaderLoader = new class_10151();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_1076 method_1526() {
        return languageManager;
    }

    public class_10151 method_62887() {
        return shaderLoader;
    }

    /**
     * Null only clears the screen; the real client shows the title screen when no world is loaded.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, window.method_4486(), window.method_4502());
        }
    }
}
