// Stand-in for Minecraft 1.20.1's Component: a literal string.
package net.minecraft.network.chat;

public record Component(String string) {
    /**
     * Prints the bare text; Minecraft's toString wraps it.
     */
    public static Component m_237113_(String string) {
        return new Component(string);
    }

    @Override
    public String toString() {
        return string;
    }
}
