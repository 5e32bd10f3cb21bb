// Stand-in for Minecraft 1.21.4's Formatting: white.
package net.minecraft;

public enum class_124 {
    field_1068(0xFFFFFF);

    private final Integer color;

    class_124(Integer color) {
        this.color = color;
    }

    public Integer method_532() {
        return color;
    }
}
