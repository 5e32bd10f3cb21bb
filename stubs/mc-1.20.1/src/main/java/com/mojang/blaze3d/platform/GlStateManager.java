// Stand-in for Blaze3D's GlStateManager (Minecraft 1.20.1): its blend factors.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public enum SourceFactor {
        SRC_ALPHA
    }

    public enum DestFactor {
        ONE_MINUS_SRC_ALPHA
    }
}
