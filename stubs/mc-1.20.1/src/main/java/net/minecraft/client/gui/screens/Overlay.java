// Stand-in for Minecraft 1.20.1's Overlay.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Renderable;

public abstract class Overlay implements Renderable {
    public boolean m_7859_() {
        return true;
    }
}
