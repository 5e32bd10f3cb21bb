// Stand-in for Minecraft 1.21.4's LanguageManager: the game's language, en_us until the host changes it.
package net.minecraft;

public class class_1076 {
    public String code = "en_us";

    public String method_4669() {
        return code;
    }
}
