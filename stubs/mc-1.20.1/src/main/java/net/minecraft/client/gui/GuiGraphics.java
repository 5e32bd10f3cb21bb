// Stand-in for Minecraft 1.20.1's GuiGraphics: text and fills print a line each.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public int m_280430_(Font font, Component text, int x, int y, int color) {
        System.out.printf("text %s at %d,%d colour %06x%n", text, x, y, color);
        return x + 6 * text.string().length();
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d to %d,%d colour %08x%n", x1, y1, x2, y2, color);
    }
}
