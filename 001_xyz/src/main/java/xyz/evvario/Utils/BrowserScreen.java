/*
 * Draws an MCEF browser's texture as one quad on a Minecraft screen and forwards mouse, wheel and
 * key input to that browser. The quad's size and corner are statics shared by every instance: the
 * size comes from setBrowserScreenSize, and the corner is copied from Browser each time m_7856_
 * runs. Each render resizes the browser to that size times the window's m_85449_ factor before
 * drawing. Input points are mapped the same way, as offsets from the corner times that factor.
 */
package xyz.evvario.Utils;

import com.cinemamod.mcef.MCEFBrowser;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class BrowserScreen extends Screen {
    public static int BROWSER_WIDTH = 180;
    public static int BROWSER_HEIGHT = 40;
    /**
     * Read from Browser.browser once, at construction; resizeBrowser and m_6574_ check it for
     * null, while drawing and the input handlers use it directly.
     */
    private final MCEFBrowser browser;
    private final Minecraft minecraft;
    private final Browser sharedBrowser;
    /**
     * Static, so every instance draws and hit-tests at the corner copied by the last m_7856_ call.
     */
    public static int BROWSER_X_POSITION, BROWSER_Y_POSITION;

    public BrowserScreen(Component title, Browser sharedBrowser) {
        super(title);
        this.sharedBrowser = sharedBrowser;
        this.browser = Browser.browser;
        this.minecraft = Minecraft.m_91087_();
    }

    @Override
    public void m_7856_() {
        sharedBrowser.resizeBrowser();
        BROWSER_X_POSITION = Browser.BROWSER_X;
        BROWSER_Y_POSITION = Browser.BROWSER_Y;
    }

    /**
     * Offset from the corner times m_85449_, truncated toward zero: corner 10, factor 2 and x 60.7
     * give (int) 101.4 = 101 browser pixels.
     */
    private int mouseX(double x) {
        return (int) ((x - getBrowserX()) * minecraft.m_91268_().m_85449_());
    }

    private int mouseY(double y) {
        return (int) ((y - getBrowserY()) * minecraft.m_91268_().m_85449_());
    }

    private int scaleX(double x) {
        return (int) (x * minecraft.m_91268_().m_85449_());
    }

    private int scaleY(double y) {
        return (int) (y * minecraft.m_91268_().m_85449_());
    }

    private int getBrowserX() {
        return BROWSER_X_POSITION;
    }

    private int getBrowserY() {
        return BROWSER_Y_POSITION;
    }

    /**
     * Called from m_6574_ and at the start of each render, so a new size or factor reaches the
     * browser by the next frame.
     */
    public void resizeBrowser() {
        if (browser != null) {
            browser.resize(scaleX(BROWSER_WIDTH), scaleY(BROWSER_HEIGHT));
        }
    }

    public static void setBrowserScreenSize(int width, int height) {
        BROWSER_HEIGHT = height;
        BROWSER_WIDTH = width;
    }

    @Override
    public void m_6574_(Minecraft minecraft, int width, int height) {
        if (browser != null) {
            super.m_6574_(minecraft, width, height);
            resizeBrowser();
        }
    }

    @Override
    public void m_7379_() {
        minecraft.f_91067_.m_91601_();
        m_93692_(false);
        super.m_7379_();
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        resizeBrowser();
        // Depth testing is off for the draw so earlier depth values cannot hide the quad; it and
        // texture unit 0 are restored afterwards.
        RenderSystem.disableDepthTest();
        RenderSystem.setShader(GameRenderer::m_172820_);
        RenderSystem.setShaderTexture(0, browser.getRenderer().getTextureID());
        Tesselator tessellator = Tesselator.m_85913_();
        BufferBuilder buffer = tessellator.m_85915_();
        // Corners go bottom-left, bottom-right, top-right, top-left with v 1 at the bottom, so
        // texture v 0 is the top edge; corner (10, 20) at the default size spans x 10 to 190 and y
        // 20 to 60.
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85819_);

        buffer.m_5483_(getBrowserX(), getBrowserY() + BROWSER_HEIGHT, 0.0)
            .m_7421_(0.0f, 1.0f)
            .m_6122_(255, 255, 255, 255)
            .m_5752_();
        buffer.m_5483_(getBrowserX() + BROWSER_WIDTH, getBrowserY() + BROWSER_HEIGHT, 0.0)
            .m_7421_(1.0f, 1.0f)
            .m_6122_(255, 255, 255, 255)
            .m_5752_();
        buffer.m_5483_(getBrowserX() + BROWSER_WIDTH, getBrowserY(), 0.0)
            .m_7421_(1.0f, 0.0f)
            .m_6122_(255, 255, 255, 255)
            .m_5752_();
        buffer.m_5483_(getBrowserX(), getBrowserY(), 0.0)
            .m_7421_(0.0f, 0.0f)
            .m_6122_(255, 255, 255, 255)
            .m_5752_();
        tessellator.m_85914_();

        RenderSystem.setShaderTexture(0, 0);
        RenderSystem.enableDepthTest();
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Both edges count as inside: with corner x 10 and width 180, a press at 190 reaches the
        // browser and one at 190.5 closes the screen.
        int browserMinX = getBrowserX();
        int browserMaxX = getBrowserX() + BROWSER_WIDTH;
        int browserMinY = getBrowserY();
        int browserMaxY = getBrowserY() + BROWSER_HEIGHT;

        if (mouseX < browserMinX || mouseX > browserMaxX || mouseY < browserMinY || mouseY > browserMaxY) {
            this.m_7379_();
            return true;
        }
        browser.sendMousePress(mouseX(mouseX), mouseY(mouseY), button);
        browser.setFocus(true);
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // Release, move and wheel skip the bounds check, so a point outside the quad arrives as a
        // negative or over-size pixel coordinate.
        browser.sendMouseRelease(mouseX(mouseX), mouseY(mouseY), button);
        browser.setFocus(true);
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public void m_94757_(double mouseX, double mouseY) {
        browser.sendMouseMove(mouseX(mouseX), mouseY(mouseY));
        super.m_94757_(mouseX, mouseY);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // The wheel amount is doubled; the last argument, the modifiers, is always 0.
        browser.sendMouseWheel(mouseX(mouseX), mouseY(mouseY), delta * 2.0, 0);
        return super.m_6050_(mouseX, mouseY, delta);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Escape returns true before the browser or super sees it, so super's Escape handling
        // never runs.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            return true;
        }
        browser.sendKeyPress(keyCode, scanCode, modifiers);
        browser.setFocus(true);
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_7920_(int keyCode, int scanCode, int modifiers) {
        browser.sendKeyRelease(keyCode, scanCode, modifiers);
        browser.setFocus(true);
        return super.m_7920_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        // A zero character returns false without reaching the browser or super.
        if (codePoint == 0) {
            return false;
        }
        browser.sendKeyTyped(codePoint, modifiers);
        browser.setFocus(true);
        return super.m_5534_(codePoint, modifiers);
    }
}
