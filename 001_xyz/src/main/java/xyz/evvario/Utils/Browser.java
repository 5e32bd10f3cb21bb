/*
 * Draws a web page from one shared MCEFBrowser as a translucent textured quad near the top-right
 * of the HUD. init creates the browser once, and render clamps, resizes and draws it each frame
 * unless a BrowserScreen is open. close releases the browser. Position, size and browser are
 * static and shared by every instance. setURL, render and close need init to have run first.
 */
package xyz.evvario.Utils;

import com.cinemamod.mcef.MCEF;
import com.cinemamod.mcef.MCEFBrowser;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Overlay;
import net.minecraft.client.renderer.GameRenderer;

@Environment(EnvType.CLIENT)
public class Browser extends Overlay {

    public static int BROWSER_WIDTH = 180;
    public static int BROWSER_HEIGHT = 40;
    public static int BROWSER_MARGIN = 5;
    /**
     * Starts from m_85441_, the unscaled width. With the test's 854-pixel window this gives
     * 854-180-5 = 669, which resizeBrowser then clamps to 427-180-5 = 242.
     */
    public static int BROWSER_X = Minecraft.m_91087_().m_91268_().m_85441_() - BROWSER_WIDTH - BROWSER_MARGIN;
    public static int BROWSER_Y = BROWSER_MARGIN;
    public static String url = "https://stream.example/ingamestreamchat";
    public static MCEFBrowser browser;
    private static final int ALPHA = 180;
    private final Minecraft minecraft = Minecraft.m_91087_();

    public void init() {
        if (browser == null) {
            browser = MCEF.createBrowser(url, false);
            resizeBrowser();
        }
    }

    /**
     * Turns GUI units into browser pixels at the current GUI scale, truncating the result; 180 at
     * scale 2 gives 360.
     */
    private int scaleX(double x) {
        return (int) (x * minecraft.m_91268_().m_85449_());
    }

    private int scaleY(double y) {
        return (int) (y * minecraft.m_91268_().m_85449_());
    }

    public void resizeBrowser() {
        if (browser != null) {
            int scaledWidth = Minecraft.m_91087_().m_91268_().m_85445_();
            int scaledHeight = Minecraft.m_91087_().m_91268_().m_85446_();
            // Math.min only moves the box left or up, never back, so its far edges stay a margin
            // inside the scaled screen.
            BROWSER_X = Math.min(BROWSER_X, scaledWidth - BROWSER_WIDTH - BROWSER_MARGIN);
            BROWSER_Y = Math.min(BROWSER_Y, scaledHeight - BROWSER_HEIGHT - BROWSER_MARGIN);

            // On screens of 100 scaled units or less, the browser keeps its previous pixel size.
            if (scaledWidth > 100 && scaledHeight > 100) {
                browser.resize(scaleX(BROWSER_WIDTH), scaleY(BROWSER_HEIGHT));
            }
        }
    }

    /**
     * Only stores the size; the browser takes it on the next resizeBrowser, which render calls
     * each frame.
     */
    public static void setBrowserSize(int width, int height) {
        BROWSER_HEIGHT = height;
        BROWSER_WIDTH = width;
    }

    public static void setURL(String url) {
        // Needs init to have run, since browser is used here without a null check.
        browser.loadURL(url);
    }

    public void close() {
        browser.close();
        browser.doClose();
        // Clearing the field lets a later init create a new browser.
        browser = null;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // While f_91080_ holds a BrowserScreen, this overlay draws nothing.
        if (!(Minecraft.m_91087_().f_91080_ instanceof BrowserScreen)) {
            resizeBrowser();
            RenderSystem.enableBlend();

            RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            RenderSystem.disableDepthTest();
            RenderSystem.setShader(GameRenderer::m_172820_);
            RenderSystem.setShaderTexture(0, browser.getRenderer().getTextureID());
            Tesselator tessellator = Tesselator.m_85913_();
            int r = 0xFF;
            int g = 0xFF;
            int b = 0xFF;

            // 180 << 24 | 0xFFFFFF gives 0xB4FFFFFF: white keeps the page's colours and only
            // lowers alpha.
            int color = (ALPHA << 24) | (r << 16) | (g << 8) | b;
            BufferBuilder buffer = tessellator.m_85915_();
            buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85819_);

            // Corners go bottom-left, bottom-right, top-right, top-left, each with the matching
            // texture corner, so v = 0 is the page's top row.
            buffer.m_5483_(BROWSER_X, BROWSER_Y + BROWSER_HEIGHT, 0.0)
                    .m_7421_(0.0f, 1.0f)
                    .m_193479_(color)
                    .m_5752_();

            buffer.m_5483_(BROWSER_X + BROWSER_WIDTH, BROWSER_Y + BROWSER_HEIGHT, 0.0)
                    .m_7421_(1.0f, 1.0f)
                    .m_193479_(color)
                    .m_5752_();

            buffer.m_5483_(BROWSER_X + BROWSER_WIDTH, BROWSER_Y, 0.0)
                    .m_7421_(1.0f, 0.0f)
                    .m_193479_(color)
                    .m_5752_();

            buffer.m_5483_(BROWSER_X, BROWSER_Y, 0.0)
                    .m_7421_(0.0f, 0.0f)
                    .m_193479_(color)
                    .m_5752_();
            tessellator.m_85914_();
            RenderSystem.disableBlend();

            // Unbinds the page texture and restores the depth test turned off above, ready for the
            // HUD drawing that follows.
            RenderSystem.setShaderTexture(0, 0);
            RenderSystem.enableDepthTest();
        }
    }

    @Override
    public boolean m_7859_() {
        return false;
    }
}
