// Stand-in for Minecraft 1.21.4's Overlay.
package net.minecraft;

public abstract class class_4071 implements class_4068 {
    public boolean method_18640() {
        return true;
    }
}
