// Stand-in for Minecraft 1.21.4's BufferRenderer: each draw prints one quad line.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_286 {
    public static void method_43433(class_9801 buffer) {
        System.out.printf("quad %s texture %d colour %08x%n", buffer.rectangle(), RenderSystem.getShaderTexture(0), buffer.color());
    }
}
