// Stand-in for Minecraft 1.20.1's Window: 854x480 pixels at GUI scale 2.
package com.mojang.blaze3d.platform;

public class Window {
    private final int width = 854;
    private final int height = 480;
    private final double scale = 2;

    public int m_85441_() {
        return width;
    }

    public double m_85449_() {
        return scale;
    }

    public int m_85445_() {
        return (int) (width / scale);
    }

    public int m_85446_() {
        return (int) (height / scale);
    }
}
