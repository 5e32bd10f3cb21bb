// Stand-in for Minecraft 1.21.4's DrawContext: text and fills print a line each.
package net.minecraft;

public class class_332 {
    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        System.out.printf("text %s at %d,%d colour %06x%n", text, x, y, color);
        return x + 6 * text.string().length();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d to %d,%d colour %08x%n", x1, y1, x2, y2, color);
    }
}
