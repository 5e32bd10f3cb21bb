// Stand-in for Minecraft 1.21.4's VertexFormat and its draw modes.
package net.minecraft;

public class class_293 {
    public enum class_5596 {
        field_27382
    }
}
