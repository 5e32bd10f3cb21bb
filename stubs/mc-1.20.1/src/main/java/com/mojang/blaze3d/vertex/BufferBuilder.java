// Stand-in for Minecraft 1.20.1's BufferBuilder: keeps the rectangle its vertices span and their colour.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
    private double minX;
    private double minY;
    private double maxX;
    private double maxY;
    private int color;

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        minX = minY = Double.MAX_VALUE;
        maxX = maxY = -Double.MAX_VALUE;
    }

    @Override
    public VertexConsumer m_5483_(double x, double y, double z) {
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
    public VertexConsumer m_7421_(float u, float v) {
        return this;
    }

    @Override
    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        color = alpha << 24 | red << 16 | green << 8 | blue;
        return this;
    }

    @Override
    public void m_5752_() {
    }

    String rectangle() {
        return (int) minX + "," + (int) minY + " " + (int) (maxX - minX) + "x" + (int) (maxY - minY);
    }

    int color() {
        return color;
    }
}
