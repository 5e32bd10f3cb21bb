// Stand-in for Minecraft 1.21.4's ShaderProgramKey.
package net.minecraft;

public class class_10156 {
}
