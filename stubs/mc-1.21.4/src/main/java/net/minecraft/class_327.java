// Stand-in for Minecraft 1.21.4's TextRenderer: 6 pixels a character.
package net.minecraft;

public class class_327 {
    /**
     * Every character counts 6 here; Minecraft measures each glyph.
     */
    public int method_1727(String text) {
        return 6 * text.length();
    }
}
