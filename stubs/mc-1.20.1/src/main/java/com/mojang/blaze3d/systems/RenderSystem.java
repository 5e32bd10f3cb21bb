// Stand-in for Blaze3D's RenderSystem (Minecraft 1.20.1): keeps the bound texture, draws nothing itself.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
    private static int texture;

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void blendFunc(GlStateManager.SourceFactor source, GlStateManager.DestFactor destination) {
    }

    public static void disableDepthTest() {
    }

    public static void enableDepthTest() {
    }

    public static void setShader(Supplier<ShaderInstance> shader) {
    }

    /**
     * Ignores the unit; Blaze3D keeps a separate texture per unit.
     */
    public static void setShaderTexture(int unit, int id) {
        texture = id;
    }

    public static int getShaderTexture(int unit) {
        return texture;
    }
}
