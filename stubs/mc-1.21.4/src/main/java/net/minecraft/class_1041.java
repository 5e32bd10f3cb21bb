// Stand-in for Minecraft 1.21.4's Window: 854x480 pixels at GUI scale 2.
package net.minecraft;

public class class_1041 {
    private final int width = 854;
    private final int height = 480;
    private final double scale = 2;

    public int method_4480() {
        return width;
    }

    public double method_4495() {
        return scale;
    }

    public int method_4486() {
        return (int) (width / scale);
    }

    public int method_4502() {
        return (int) (height / scale);
    }
}
