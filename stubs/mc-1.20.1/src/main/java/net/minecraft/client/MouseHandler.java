// Stand-in for Minecraft 1.20.1's MouseHandler: grabbing the mouse prints it.
package net.minecraft.client;

public class MouseHandler {
    public void m_91601_() {
        System.out.println("mouse grabbed");
    }
}
