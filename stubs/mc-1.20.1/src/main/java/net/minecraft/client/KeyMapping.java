// Stand-in for Minecraft 1.20.1's KeyMapping: remembers its key; a press of that key clicks it once.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    private final String name;
    private final String category;
    private final InputConstants.Key key;
    private int clicks;

    public KeyMapping(String name, InputConstants.Type type, int code, String category) {
        this.name = name;
        this.category = category;
        this.key = type.m_84895_(code);
    }

    public static void m_90835_(InputConstants.Key key) {
        for (KeyMapping mapping : Minecraft.m_91087_().keys) {
            // Clicks every mapping with this code; Minecraft clicks only the one mapping its key
            // map holds.
            if (mapping.key.code == key.code) {
                mapping.clicks++;
            }
        }
    }

    public boolean m_90859_() {
        if (clicks == 0) {
            return false;
        }
        clicks--;
        return true;
    }

    @Override
    public String toString() {
        return name + " (key " + key.code + ") in " + category;
    }
}
