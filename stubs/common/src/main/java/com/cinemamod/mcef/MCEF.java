// Stand-in for MCEF, an embedded Chromium (not rebuilt): it starts with the game, so it is initialised.
package com.cinemamod.mcef;

public final class MCEF {
    private static int browsers;

    public static boolean isInitialized() {
        return true;
    }

    public static MCEFBrowser createBrowser(String url, boolean transparent) {
        return new MCEFBrowser(++browsers, url);
    }
}
