// Stand-in for Minecraft 1.21.4's BuiltBuffer: the rectangle and colour of what was built.
package net.minecraft;

public record class_9801(String rectangle, int color) {
}
