/*
 * Interactive screen for the same static MCEF browser that Browser draws as an overlay. It draws
 * the page at its stored rectangle and forwards mouse, wheel and keyboard events, translated into
 * browser pixels. Position and size live in its own public statics, which the settings screen
 * updates alongside Browser's, and method_25426 copies Browser's current origin. A press outside
 * the rectangle closes the screen.
 */
package xyz.evvario.Utils;

import com.cinemamod.mcef.MCEFBrowser;
import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10142;
import net.minecraft.class_2561;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class BrowserScreen extends class_437 {
    /**
     * Separate from Browser's copies; the two match only after the settings screen has pushed a
     * size, so until then this screen uses 180x40.
     */
    public static int BROWSER_WIDTH = 180;
    public static int BROWSER_HEIGHT = 40;
    public static int BROWSER_MARGIN = 5;
    private final MCEFBrowser browser;
    private final class_310 minecraft;
    private final Browser sharedBrowser;
    public static int BROWSER_X_POSITION, BROWSER_Y_POSITION;

    public BrowserScreen(class_2561 title, Browser sharedBrowser) {
        super(title);
        this.sharedBrowser = sharedBrowser;
        // Captures the static browser once at construction; it stays null here if Browser.init has
        // not run yet.
        this.browser = Browser.browser;
        this.minecraft = class_310.method_1551();
    }

    @Override
    public void method_25426() {
        sharedBrowser.resizeBrowser();
        // Takes Browser's origin after resizeBrowser has clamped it to the window.
        BROWSER_X_POSITION = Browser.BROWSER_X;
        BROWSER_Y_POSITION = Browser.BROWSER_Y;
    }

    /**
     * Turns a screen coordinate into a browser pixel by subtracting the origin and then scaling,
     * e.g. origin x 100, cursor x 150 and factor 2 give pixel 100.
     */
    private int mouseX(double x) {
        return (int) ((x - getBrowserX()) * minecraft.method_22683().method_4495());
    }

    private int mouseY(double y) {
        return (int) ((y - getBrowserY()) * minecraft.method_22683().method_4495());
    }

    private int scaleX(double x) {
        return (int) (x * minecraft.method_22683().method_4495());
    }

    private int scaleY(double y) {
        return (int) (y * minecraft.method_22683().method_4495());
    }

    private int getBrowserX() {
        return BROWSER_X_POSITION;
    }

    private int getBrowserY() {
        return BROWSER_Y_POSITION;
    }

    public void resizeBrowser() {
        if (browser != null) {
            // Keeps the browser's pixel size matched to this screen's BROWSER_WIDTH and
            // BROWSER_HEIGHT.
            browser.resize(scaleX(BROWSER_WIDTH), scaleY(BROWSER_HEIGHT));
        }
    }

    /**
     * Clamps the origin so the rectangle stays BROWSER_MARGIN inside the window, using this
     * class's width and height, so callers set the size first.
     */
    public static void setPosition(int x, int y) {
		int scaledWidth = class_310.method_1551().method_22683().method_4486();
		int scaledHeight = class_310.method_1551().method_22683().method_4502();
		BROWSER_X_POSITION = Math.max(BROWSER_MARGIN, Math.min(x, scaledWidth - BROWSER_WIDTH - BROWSER_MARGIN));
		BROWSER_Y_POSITION = Math.max(BROWSER_MARGIN, Math.min(y, scaledHeight - BROWSER_HEIGHT - BROWSER_MARGIN));
	}

    public static void setBrowserSize(int width, int height) {
        BROWSER_HEIGHT = height;
        BROWSER_WIDTH = width;
    }

    /**
     * Same effect as setBrowserSize.
     */
    public static void setBrowserScreenSize(int width, int height) {
        BROWSER_HEIGHT = height;
        BROWSER_WIDTH = width;
    }

    @Override
    public void method_25410(class_310 minecraft, int width, int height) {
        // Resize handling, including super, runs only when a browser was captured.
        if (browser != null) {
            super.method_25410(minecraft, width, height);
            resizeBrowser();
        }
    }

    @Override
    public void method_25419() {
        minecraft.field_1729.method_1612();
        method_25365(false);
        super.method_25419();
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        // Resizes every frame so window changes reach the browser before its texture is drawn.
        resizeBrowser();
        RenderSystem.disableDepthTest();
        // Unlike Browser's overlay, no blending is enabled and every vertex is white at alpha 255.
        RenderSystem.setShader(class_310.method_1551().method_62887().method_62947(class_10142.field_53880));
        RenderSystem.setShaderTexture(0, browser.getRenderer().getTextureID());
        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1575);

        // Vertex order and texture corners match Browser's overlay quad.
        buffer.method_22912(getBrowserX(), getBrowserY() + BROWSER_HEIGHT, 0.0f)
            .method_22913(0.0f, 1.0f)
            .method_1336(255, 255, 255, 255);
        buffer.method_22912(getBrowserX() + BROWSER_WIDTH, getBrowserY() + BROWSER_HEIGHT, 0.0f)
            .method_22913(1.0f, 1.0f)
            .method_1336(255, 255, 255, 255);
        buffer.method_22912(getBrowserX() + BROWSER_WIDTH, getBrowserY(), 0.0f)
            .method_22913(1.0f, 0.0f)
            .method_1336(255, 255, 255, 255);
        buffer.method_22912(getBrowserX(), getBrowserY(), 0.0f)
            .method_22913(0.0f, 0.0f)
            .method_1336(255, 255, 255, 255);
        class_286.method_43433(buffer.method_60800());

        // Unbinds the texture and restores depth testing.
        RenderSystem.setShaderTexture(0, 0);
        RenderSystem.enableDepthTest();
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int browserMinX = getBrowserX();
        int browserMaxX = getBrowserX() + BROWSER_WIDTH;
        int browserMinY = getBrowserY();
        int browserMaxY = getBrowserY() + BROWSER_HEIGHT;

        // A press outside the rectangle closes the screen and is consumed without reaching the
        // browser; presses on the edge count as inside.
        if (mouseX < browserMinX || mouseX > browserMaxX || mouseY < browserMinY || mouseY > browserMaxY) {
            this.method_25419();
            return true;
        }
        // Sends pixels relative to the browser's own top-left corner, through mouseX and mouseY.
        browser.sendMousePress(mouseX(mouseX), mouseY(mouseY), button);
        browser.setFocus(true);
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Releases are forwarded wherever they happen, including outside the rectangle.
        browser.sendMouseRelease(mouseX(mouseX), mouseY(mouseY), button);
        browser.setFocus(true);
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public void method_16014(double mouseX, double mouseY) {
        browser.sendMouseMove(mouseX(mouseX), mouseY(mouseY));
        super.method_16014(mouseX, mouseY);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return super.method_25403(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double deltaX, double deltaY) {
        // Only the vertical wheel amount is forwarded to the browser, doubled; deltaX is not sent.
        browser.sendMouseWheel(mouseX(mouseX), mouseY(mouseY), deltaY * 2.0, 0);
        return super.method_25401(mouseX, mouseY, deltaX, deltaY);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape is consumed here and reaches neither the browser nor super.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            return true;
        }
        browser.sendKeyPress(keyCode, scanCode, modifiers);
        browser.setFocus(true);
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_16803(int keyCode, int scanCode, int modifiers) {
        browser.sendKeyRelease(keyCode, scanCode, modifiers);
        browser.setFocus(true);
        return super.method_16803(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25400(char codePoint, int modifiers) {
        // A zero code point is dropped and reported as unhandled.
        if (codePoint == 0) {
            return false;
        }
        browser.sendKeyTyped(codePoint, modifiers);
        browser.setFocus(true);
        return super.method_25400(codePoint, modifiers);
    }
}
