// Stand-in for Minecraft 1.21.4's TextFieldWidget: its text and maximum length; typing appends under the maximum.
package net.minecraft;

public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public String method_1882() {
        return text;
    }

    public void method_1852(String text) {
        this.text = text;
    }

    /**
     * Any character is appended; the real field refuses disallowed characters and returns false
     * when inactive.
     */
    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (text.length() < maxLength) {
            text += chr;
        }
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27535(null, class_2561.method_43470("[" + text + "]"), x, y, 0xFFFFFF);
    }
}
