// Stand-in for Minecraft 1.21.4's ShaderProgramKeys.
package net.minecraft;

public class class_10142 {
    public static final class_10156 field_53880 = new class_10156();
}
