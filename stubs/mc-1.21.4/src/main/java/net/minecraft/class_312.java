// Stand-in for Minecraft 1.21.4's Mouse: locking the cursor prints that the mouse is grabbed.
package net.minecraft;

public class class_312 {
    public void method_1612() {
        System.out.println("mouse grabbed");
    }
}
