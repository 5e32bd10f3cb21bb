// Stand-in for Minecraft 1.21.4's BufferBuilder: keeps the rectangle its vertices span and their colour.
package net.minecraft;

public class class_287 implements class_4588 {
    private float minX = Float.MAX_VALUE;
    private float minY = Float.MAX_VALUE;
    private float maxX = -Float.MAX_VALUE;
    private float maxY = -Float.MAX_VALUE;
    private int color;

    @Override
    public class_4588 method_22912(float x, float y, float z) {
        minX = Math.min(minX, x);
        minY = Math.min(minY, y);
        maxX = Math.max(maxX, x);
        maxY = Math.max(maxY, y);
        return this;
    }

    /**
     * UVs are dropped and only the last colour is kept, whereas the real builder stores both per
     * vertex.
     */
    @Override
    public class_4588 method_22913(float u, float v) {
        return this;
    }

    @Override
    public class_4588 method_39415(int argb) {
        color = argb;
        return this;
    }

    @Override
    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        return method_39415(alpha << 24 | red << 16 | green << 8 | blue);
    }

    public class_9801 method_60800() {
        return new class_9801((int) minX + "," + (int) minY + " " + (int) (maxX - minX) + "x" + (int) (maxY - minY), color);
    }
}
