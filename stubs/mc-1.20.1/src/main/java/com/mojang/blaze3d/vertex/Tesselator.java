// Stand-in for Minecraft 1.20.1's Tesselator: ending a build draws it, printing one quad line.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    private final BufferBuilder builder = new BufferBuilder();

    public static Tesselator m_85913_() {
        return INSTANCE;
    }

    public BufferBuilder m_85915_() {
        return builder;
    }

    public void m_85914_() {
        System.out.printf("quad %s texture %d colour %08x%n", builder.rectangle(), RenderSystem.getShaderTexture(0), builder.color());
    }
}
