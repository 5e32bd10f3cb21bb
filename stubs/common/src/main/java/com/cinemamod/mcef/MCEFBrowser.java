// Stand-in for MCEF's browser (Chromium, not rebuilt): prints each call it gets and fetches nothing.
package com.cinemamod.mcef;

public class MCEFBrowser {
    private final MCEFRenderer renderer;

    MCEFBrowser(int number, String url) {
        renderer = new MCEFRenderer(number);
        print("create " + url);
    }

    private void print(String call) {
        System.out.println("[browser " + renderer.getTextureID() + "] " + call);
    }

    public MCEFRenderer getRenderer() {
        return renderer;
    }

    public void loadURL(String url) {
        print("loadURL " + url);
    }

    public void resize(int width, int height) {
        print("resize " + width + "x" + height);
    }

    public void sendMousePress(int x, int y, int button) {
        print("mouse press " + x + "," + y + " button " + button);
    }

    public void sendMouseRelease(int x, int y, int button) {
        print("mouse release " + x + "," + y + " button " + button);
    }

    public void sendMouseMove(int x, int y) {
        print("mouse move " + x + "," + y);
    }

    /**
     * Modifiers are dropped in this stub, whereas MCEF passes them to Chromium with the wheel
     * event.
     */
    public void sendMouseWheel(int x, int y, double amount, int modifiers) {
        print("mouse wheel " + x + "," + y + " " + amount);
    }

    /**
     * Scan code and modifiers are ignored here, unlike MCEF, which forwards them.
     */
    public void sendKeyPress(int keyCode, long scanCode, int modifiers) {
        print("key press " + keyCode);
    }

    public void sendKeyRelease(int keyCode, long scanCode, int modifiers) {
        print("key release " + keyCode);
    }

    public void sendKeyTyped(char c, int modifiers) {
        print("typed " + c);
    }

    public void setFocus(boolean focus) {
        print("focus " + focus);
    }

    public void close() {
        print("close");
    }

    public void doClose() {
        print("doClose");
    }
}
