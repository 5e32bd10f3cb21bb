/*
 * Draws an MCEF browser as a textured quad over the game, sized and placed by public static fields
 * that the settings screen and BrowserScreen read and write. init creates the single static
 * browser, and resizeBrowser keeps its pixel size in step with BROWSER_WIDTH and BROWSER_HEIGHT.
 * The render override blends the texture with a shared alpha value.
 */
package xyz.evvario.Utils;

import com.cinemamod.mcef.MCEF;
import com.cinemamod.mcef.MCEFBrowser;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10142;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4071;

@Environment(EnvType.CLIENT)
public class Browser extends class_4071 {

    public static int BROWSER_WIDTH = 180;
    public static int BROWSER_HEIGHT = 40;
    public static int BROWSER_MARGIN = 5;
    /**
     * Starts the overlay at the top-right, BROWSER_MARGIN in from the width reported by
     * method_4480.
     */
    public static int BROWSER_X = class_310.method_1551().method_22683().method_4480() - BROWSER_WIDTH - BROWSER_MARGIN;
    public static int BROWSER_Y = BROWSER_MARGIN;
	public static String url = "https://stream.example/ingamestreamchat";
    /**
     * Static, so every Browser instance and BrowserScreen use one browser; it is null before init
     * and after close.
     */
    public static MCEFBrowser browser;
    private final class_310 minecraft = class_310.method_1551();

    public void init() {
        if (browser == null) {
            // Created only once; later init calls keep the existing browser and its page.
            browser = MCEF.createBrowser(url, false);
            resizeBrowser();
        }
    }

    /**
     * Converts GUI units to browser pixels with the factor from method_4495, e.g. a width of 180
     * at factor 2 gives 360.
     */
    private int scaleX(double x) {
        return (int) (x * minecraft.method_22683().method_4495());
    }

    private int scaleY(double y) {
        return (int) (y * minecraft.method_22683().method_4495());
    }

    public void resizeBrowser() {
        if (browser != null) {
            int scaledWidth = class_310.method_1551().method_22683().method_4486();
            int scaledHeight = class_310.method_1551().method_22683().method_4502();
            // Pulls the origin back only when it would overrun the right or bottom; no lower bound
            // is applied here, unlike setPosition.
            BROWSER_X = Math.min(BROWSER_X, scaledWidth - BROWSER_WIDTH - BROWSER_MARGIN);
            BROWSER_Y = Math.min(BROWSER_Y, scaledHeight - BROWSER_HEIGHT - BROWSER_MARGIN);

            // The resize is skipped while the scaled window is 100 units or less in either
            // dimension.
            if (scaledWidth > 100 && scaledHeight > 100) {
                browser.resize(scaleX(BROWSER_WIDTH), scaleY(BROWSER_HEIGHT));
            }
        }
    }

    public static void setBrowserSize(int width, int height) {
        BROWSER_HEIGHT = height;
        BROWSER_WIDTH = width;
    }

    /**
     * Precondition: init has already created the browser.
     */
    public static void setURL(String url) {
        browser.loadURL(url);
    }

    /**
     * Closes the browser and clears the static reference, so a later init builds a new one.
     */
    public void close() {
        browser.close();
        browser.doClose();
        browser = null;
    }

	/**
	 * Opacity shared by all instances and kept within 0..255 by setAlpha; the initial 180 places
	 * the settings thumb at scrollbarY + 50.
	 */
	private static int ALPHA = 180;

	public void setAlpha(int newAlpha) {
		ALPHA = Math.min(255, Math.max(0, newAlpha));
	}

	public int getAlpha() {
		return ALPHA;
	}

	public void setPosition(int x, int y) {
		int scaledWidth = class_310.method_1551().method_22683().method_4486();
		int scaledHeight = class_310.method_1551().method_22683().method_4502();
		// Clamps to the margin on all sides using the current BROWSER_WIDTH and BROWSER_HEIGHT, so
		// the size must be set first.
		BROWSER_X = Math.max(BROWSER_MARGIN, Math.min(x, scaledWidth - BROWSER_WIDTH - BROWSER_MARGIN));
		BROWSER_Y = Math.max(BROWSER_MARGIN, Math.min(y, scaledHeight - BROWSER_HEIGHT - BROWSER_MARGIN));
	}

	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
	// Skipped while a BrowserScreen is open, because that screen draws the same texture itself.
	if (!(class_310.method_1551().field_1755 instanceof BrowserScreen)) {
		resizeBrowser();
		RenderSystem.enableBlend();

		// Alpha blending, so the vertex alpha below fades the page over the game.
		RenderSystem.blendFunc(GlStateManager.class_4535.SRC_ALPHA, GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA);
        RenderSystem.disableDepthTest();
        RenderSystem.setShader(class_310.method_1551().method_62887().method_62947(class_10142.field_53880));
        RenderSystem.setShaderTexture(0, browser.getRenderer().getTextureID());
        class_289 tessellator = class_289.method_1348();
		int r=0xFF;
		int g=0xFF;
		int b=0xFF;

		// Packs ALPHA as the top byte over white, e.g. ALPHA 180 gives 0xB4FFFFFF.
		int color = (ALPHA << 24) | (r << 16) | (g << 8) | b;
		class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1575);

		// Corners go bottom-left, bottom-right, top-right, top-left, with texture v = 1 at the
		// bottom edge.
		buffer.method_22912(BROWSER_X, BROWSER_Y + BROWSER_HEIGHT, 0.0f)
				.method_22913(0.0f, 1.0f)
				.method_39415(color);

		buffer.method_22912(BROWSER_X + BROWSER_WIDTH, BROWSER_Y + BROWSER_HEIGHT, 0.0f)
				.method_22913(1.0f, 1.0f)
				.method_39415(color);

		buffer.method_22912(BROWSER_X + BROWSER_WIDTH, BROWSER_Y, 0.0f)
				.method_22913(1.0f, 0.0f)
				.method_39415(color);

		buffer.method_22912(BROWSER_X, BROWSER_Y, 0.0f)
				.method_22913(0.0f, 0.0f)
				.method_39415(color);
		class_286.method_43433(buffer.method_60800());
        RenderSystem.disableBlend();

        // Unbinds the texture and restores depth testing for later drawing.
        RenderSystem.setShaderTexture(0, 0);
        RenderSystem.enableDepthTest();
	}
	}

	@Override
	public boolean method_18640() {
		return false;
	}
}
