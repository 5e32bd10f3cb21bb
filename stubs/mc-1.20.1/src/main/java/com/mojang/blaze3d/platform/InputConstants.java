// Stand-in for Minecraft 1.20.1's InputConstants: keys by their GLFW code.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final class Key {
        public final int code;

        private Key(int code) {
            this.code = code;
        }
    }

    public enum Type {
        KEYSYM;

        public Key m_84895_(int code) {
            return new Key(code);
        }
    }
}
