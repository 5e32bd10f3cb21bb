// Stand-in for Minecraft 1.20.1's ChatFormatting: white.
package net.minecraft;

public enum ChatFormatting {
    WHITE(0xFFFFFF);

    private final Integer color;

    ChatFormatting(Integer color) {
        this.color = color;
    }

    public Integer m_126665_() {
        return color;
    }
}
