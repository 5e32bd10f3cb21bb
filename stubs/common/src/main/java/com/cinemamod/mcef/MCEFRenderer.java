// Stand-in for MCEF's renderer: its texture id is its browser's number.
package com.cinemamod.mcef;

public class MCEFRenderer {
    private final int textureId;

    MCEFRenderer(int textureId) {
        this.textureId = textureId;
    }

    public int getTextureID() {
        return textureId;
    }
}
