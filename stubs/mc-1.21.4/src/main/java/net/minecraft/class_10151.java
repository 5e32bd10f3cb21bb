// Stand-in for Minecraft 1.21.4's ShaderLoader.
package net.minecraft;

public class class_10151 {
    public class_5944 method_62947(class_10156 key) {
        return new class_5944();
    }
}
