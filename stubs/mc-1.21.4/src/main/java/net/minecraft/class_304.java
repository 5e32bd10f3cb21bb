// Stand-in for Minecraft 1.21.4's KeyBinding: remembers its key; a press of that key clicks it once.
package net.minecraft;

public class class_304 {
    private final String name;
    private final String category;
    private final class_3675.class_306 key;
    private int clicks;

    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.name = name;
        this.category = category;
        this.key = type.method_1447(code);
    }

    /**
     * Clicks every mapping on the key; Minecraft's map clicks only one binding per key.
     */
    public static void method_1420(class_3675.class_306 key) {
        for (class_304 binding : class_310.method_1551().keys) {
            if (binding.key.code == key.code) {
                binding.clicks++;
            }
        }
    }

    public boolean method_1436() {
        if (clicks == 0) {
            return false;
        }
        clicks--;
        return true;
    }

    @Override
    public String toString() {
        return name + " (key " + key.code + ") in " + category;
    }
}
