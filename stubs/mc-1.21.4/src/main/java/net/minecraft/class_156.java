// Stand-in for Minecraft 1.21.4's Util: opening a web address prints it and launches nothing.
package net.minecraft;

import java.net.URI;

public class class_156 {
    public static class_158 method_668() {
        return new class_158();
    }

    public static class class_158 {
        public void method_673(URI uri) {
            System.out.println("open " + uri);
        }
    }
}
