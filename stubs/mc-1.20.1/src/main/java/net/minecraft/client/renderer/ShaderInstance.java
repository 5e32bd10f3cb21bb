// Stand-in for Minecraft 1.20.1's ShaderInstance.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
