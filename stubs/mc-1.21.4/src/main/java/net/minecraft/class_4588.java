// Stand-in for Minecraft 1.21.4's VertexConsumer.
package net.minecraft;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);

    class_4588 method_22913(float u, float v);

    class_4588 method_39415(int argb);

    class_4588 method_1336(int red, int green, int blue, int alpha);
}
