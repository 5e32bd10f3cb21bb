// Stand-in for Minecraft 1.20.1's Font: 6 pixels a character.
package net.minecraft.client.gui;

public class Font {
    public int m_92895_(String text) {
        return 6 * text.length();
    }
}
