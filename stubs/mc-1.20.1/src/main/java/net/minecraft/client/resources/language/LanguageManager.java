// Stand-in for Minecraft 1.20.1's LanguageManager: the game's language, en_us until the host changes it.
package net.minecraft.client.resources.language;

public class LanguageManager {
    public String code = "en_us";

    public String m_264236_() {
        return code;
    }
}
