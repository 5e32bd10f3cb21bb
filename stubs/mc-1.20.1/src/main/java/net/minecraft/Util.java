// Stand-in for Minecraft 1.20.1's Util: opening a web address prints it and launches nothing.
package net.minecraft;

import java.net.URI;

public class Util {
    public static OS m_137581_() {
        return new OS();
    }

    public static class OS {
        public void m_137648_(URI uri) {
            System.out.println("open " + uri);
        }
    }
}
