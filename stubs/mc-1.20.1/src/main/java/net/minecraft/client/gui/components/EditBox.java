// Stand-in for Minecraft 1.20.1's EditBox: its text and maximum length; typing appends under the maximum.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public void m_94199_(int maxLength) {
        this.maxLength = maxLength;
    }

    public String m_94155_() {
        return value;
    }

    public void m_94144_(String value) {
        this.value = value;
    }

    /**
     * Appends even unfocused and always returns true, unlike Minecraft, which inserts at the
     * cursor only when focused.
     */
    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        if (value.length() < maxLength) {
            value += codePoint;
        }
        return true;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.m_280430_(null, Component.m_237113_("[" + value + "]"), x, y, 0xFFFFFF);
    }
}
