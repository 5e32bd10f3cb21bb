// Stand-in for Minecraft 1.21.4's InputUtil: keys by their GLFW code.
package net.minecraft;

public class class_3675 {
    public static final class class_306 {
        final int code;

        private class_306(int code) {
            this.code = code;
        }
    }

    public enum class_307 {
        field_1668;

        public class_306 method_1447(int code) {
            return new class_306(code);
        }
    }
}
