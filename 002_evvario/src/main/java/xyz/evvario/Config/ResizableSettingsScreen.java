/*
 * Lets the player move, resize and fade the embedded browser overlay on a settings screen. On init
 * it copies position and size from Browser's static fields. A press picks a border, corner or
 * title-bar zone through getResizeSide, and later drags go to moveBox or resizeBox. Those methods
 * push the new rectangle into both the Browser and BrowserScreen statics, so the overlay and the
 * interactive screen agree. A vertical slider at the left edge turns the thumb's height into an
 * alpha value for Browser.setAlpha.
 */
package xyz.evvario.Config;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import xyz.evvario.Utils.Browser;
import xyz.evvario.Utils.BrowserScreen;

@Environment(EnvType.CLIENT)
public class ResizableSettingsScreen extends class_437 {
    private Browser browser;
    private boolean draggingThumb = false;
    /**
     * Static, so the rectangle is shared between screen instances, though method_25426 reloads it
     * from Browser on every init.
     */
    private static int boxX, boxY;
    public static int BROWSER_MARGIN = 5;
    private int scrollbarX = BROWSER_MARGIN;
    private int boxWidth = 96;
    private int boxHeight = 150;
    private boolean dragging = false;
    /**
     * Zone found under the press by getResizeSide: 0 left, 1 right, 3 bottom, 6 bottom-left, 7
     * bottom-right, 8 title bar (move), -1 none.
     */
    private int resizeSide = -1;
    /**
     * Mouse position at the previous press or drag step; resizeBox works on the difference from
     * it, not on the absolute cursor position.
     */
    private int prevMouseX, prevMouseY;
    private int minBoxWidth = 20;
    private int minBoxHeight = 40;
    /**
     * Offset from the box's top-left corner to the grab point, so a move keeps the cursor on the
     * same spot of the title bar.
     */
    private int dragOffsetX, dragOffsetY;
    private int titleBarHeight = 10;
	private static final int SCROLLBAR_WIDTH = 10;
	private static final int SCROLLBAR_HEIGHT = 170;
    private int scrollbarY;
	/**
	 * Top of the slider thumb in screen coordinates; a higher thumb means a more opaque browser.
	 */
	private int thumbY = 50;
    private Map<String, String> messages = new HashMap<>();

    public ResizableSettingsScreen() {
        super(class_2561.method_43470("Resize Screen"));
		this.browser = new Browser();
    }

    @Override
    protected void method_25426() {
        super.method_25426();
		loadMessages();

		// Start from the overlay's current rectangle so edits continue from where the overlay
		// already is.
		boxX = Browser.BROWSER_X;
		boxY = Browser.BROWSER_Y;
		boxWidth = Browser.BROWSER_WIDTH;
		boxHeight = Browser.BROWSER_HEIGHT;
		// Creates the MCEF browser only if none exists yet.
		this.browser.init();
		// Centres the 170-high track vertically, e.g. a 240-high screen gives scrollbarY = (240 -
		// 170) / 2 = 35.
		scrollbarY = (field_22790 - SCROLLBAR_HEIGHT) / 2;
		int alphaValue = browser.getAlpha();
		// Inverse of the mapping in drawScrollbar: alpha 255 puts the thumb at scrollbarY and
		// alpha 0 at scrollbarY + 170, so the thumb reopens where the last opacity left it.
		thumbY = scrollbarY + SCROLLBAR_HEIGHT - (alphaValue * SCROLLBAR_HEIGHT / 255);
    }

	/**
	 * Picks the title from the client's language code, falling back to English for any other code;
	 * put overwrites the single "modlabel" key, so repeated inits add no entries.
	 */
	private void loadMessages() {
		String clientLanguage = class_310.method_1551().method_1526().method_4669();

		if ("tr_tr".equals(clientLanguage)) {
			// Turkish
			messages.put("modlabel", "Boyutlandırma ve Opaklık Ayarları");
		} else if ("de_de".equals(clientLanguage)) {
			// German
			messages.put("modlabel", "Größe und Opazität Einstellungen");
		} else if ("es_es".equals(clientLanguage)) {
			// Spanish
			messages.put("modlabel", "Ajustes de tamaño y opacidad");
		} else if ("fr_fr".equals(clientLanguage)) {
			// French
			messages.put("modlabel", "Paramètres de taille et d'opacité");
		} else if ("ru_ru".equals(clientLanguage)) {
			// Russian
			messages.put("modlabel", "Настройки размера и прозрачности");
		} else {
			// Default to English
			messages.put("modlabel", "Size and Opacity Settings");
		}
	}

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context, mouseX, mouseY, delta);
        // White backing behind the browser quad, which shows through as alpha drops.
        context.method_25294(boxX, boxY, boxX + boxWidth, boxY + boxHeight, 0xFFFFFFFF);
		// Re-clamps the overlay origin to the window and resizes the MCEF texture before anything
		// is drawn on top.
		browser.resizeBrowser();
		drawScrollbar(context, mouseX, mouseY);

        int centerX = this.field_22789 / 2;
        // Measures the label so it can be centred horizontally at y = 4.
        int modlabelWidth = this.field_22793.method_1727(messages.get("modlabel"));
        context.method_27535(this.field_22793, class_2561.method_43470(messages.get("modlabel")), centerX - modlabelWidth / 2, 4, class_124.field_1068.method_532());

		// Pushes the box size into Browser before it renders, so the quad matches the frame drawn
		// this frame.
		Browser.setBrowserSize(boxWidth, boxHeight);
		// Draws the browser texture; Browser skips this only while a BrowserScreen is open, which
		// is not the case here.
		browser.method_25394(context, mouseX, mouseY, delta);

        // The black title bar is drawn after the browser so it stays on top; its band is also the
        // move handle in getResizeSide.
        context.method_25294(boxX, boxY, boxX + boxWidth, boxY + titleBarHeight, 0xFF000000);

        // A 1-pixel white line across the middle of the 10-high bar, inset 5 on each side, at y =
        // boxY + 5.
        int lineY = boxY + (titleBarHeight / 2);
        context.method_25294(boxX + 5, lineY, boxX + boxWidth - 5, lineY + 1, 0xFFFFFFFF);
    }

	/**
	 * Draws the track with a grey 1-pixel border, then the thumb. It then reapplies alpha from
	 * thumbY on every frame, so the thumb position is what holds the opacity.
	 */
	private void drawScrollbar(class_332 context, int mouseX, int mouseY) {
		context.method_25294(scrollbarX, scrollbarY, scrollbarX + SCROLLBAR_WIDTH, scrollbarY + SCROLLBAR_HEIGHT, 0xFFFFFFFF);
		context.method_25294(scrollbarX, scrollbarY, scrollbarX + SCROLLBAR_WIDTH, scrollbarY + 1, 0xFFAAAAAA);
		context.method_25294(scrollbarX, scrollbarY + SCROLLBAR_HEIGHT - 1, scrollbarX + SCROLLBAR_WIDTH, scrollbarY + SCROLLBAR_HEIGHT, 0xFFAAAAAA);
		context.method_25294(scrollbarX, scrollbarY, scrollbarX + 1, scrollbarY + SCROLLBAR_HEIGHT, 0xFFAAAAAA); // Left border
		context.method_25294(scrollbarX + SCROLLBAR_WIDTH - 1, scrollbarY, scrollbarX + SCROLLBAR_WIDTH, scrollbarY + SCROLLBAR_HEIGHT, 0xFFAAAAAA); // Right border

		// Draw the draggable thumb
		drawRoundedRect(context, scrollbarX + 2, thumbY + 2, scrollbarX + SCROLLBAR_WIDTH - 2, thumbY + 18, 3, 0xFF000000);
		// Fraction of the track below the thumb's top, scaled to 0..255: thumbY = scrollbarY gives
		// 255, and thumbY = scrollbarY + 170 gives 0.
		int alphaValue = (int) (((float) (SCROLLBAR_HEIGHT - (thumbY - scrollbarY)) / SCROLLBAR_HEIGHT) * 255);
		browser.setAlpha(alphaValue);
	}

	/**
	 * Fills the shape as a centre column, two side bands between the radius insets, and four
	 * 2*radius squares anchored at the corners, all in one colour.
	 */
	private void drawRoundedRect(class_332 context, int x1, int y1, int x2, int y2, int radius, int color) {

		context.method_25294(x1 + radius, y1, x2 - radius, y2, color);
		context.method_25294(x1, y1 + radius, x1 + radius, y2 - radius, color);
		context.method_25294(x2 - radius, y1 + radius, x2, y2 - radius, color);

		context.method_25294(x1, y1, x1 + radius * 2, y1 + radius * 2, color);
		context.method_25294(x2 - radius * 2, y1, x2, y1 + radius * 2, color);
		context.method_25294(x1, y2 - radius * 2, x1 + radius * 2, y2, color);
		context.method_25294(x2 - radius * 2, y2 - radius * 2, x2, y2, color);
	}

	@Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        resizeSide = getResizeSide(mouseX, mouseY);
        if (resizeSide != -1) {
            dragging = true;
            prevMouseX = (int) mouseX;
            prevMouseY = (int) mouseY;

            if (resizeSide == 8) {
                dragOffsetX = prevMouseX - boxX;
                dragOffsetY = prevMouseY - boxY;
            }
        }
		if (mouseX >= scrollbarX && mouseX <= scrollbarX + SCROLLBAR_WIDTH && mouseY >= thumbY && mouseY <= thumbY + 20) {
			draggingThumb = true;
		}
		return super.method_25402(mouseX, mouseY, button);
    }

    @Override
	public boolean method_25406(double mouseX, double mouseY, int button) {

		// Releasing any button ends every drag mode at once.
		dragging = false;
		resizeSide = -1;
		draggingThumb = false;
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
	public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
		// Box drags take priority and consume the event; the thumb and super only see drags when
		// no box zone was pressed.
		if (dragging) {
			if (resizeSide == 8) {
				moveBox((int) mouseX, (int) mouseY);
			} else {
				resizeBox((int) mouseX, (int) mouseY);
			}
			return true;
		}
		if (draggingThumb) {
			// Subtracting 10 centres the 20-high grab area on the cursor; the clamp keeps thumbY
			// between scrollbarY + 2 and scrollbarY + 148.
			thumbY = Math.max(scrollbarY + 2, Math.min(scrollbarY + SCROLLBAR_HEIGHT - 22, (int) mouseY - 10)); // Update alpha based on thumb position

			// Same direction as drawScrollbar (higher thumb, higher alpha), e.g. thumbY -
			// scrollbarY = 85 gives 255 - 127 = 128; drawScrollbar recomputes the value on the
			// next frame.
			int alphaValue = 255 - (int) (((float) (thumbY - scrollbarY) / SCROLLBAR_HEIGHT) * 255);
			browser.setAlpha(alphaValue);

		}

		return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
	}

	/**
	 * Follows the cursor minus the grab offset, clamped so the box stays at least BROWSER_MARGIN
	 * from every edge. For example, a 320-wide screen with a 180-wide box allows boxX from 5 to
	 * 135.
	 */
	public void moveBox(int mouseX, int mouseY) {
		boxX = Math.max(BROWSER_MARGIN, Math.min(mouseX - dragOffsetX, this.field_22789 - boxWidth - BROWSER_MARGIN));
		boxY = Math.max(BROWSER_MARGIN, Math.min(mouseY - dragOffsetY, this.field_22790 - boxHeight - BROWSER_MARGIN));
		browser.setPosition(boxX, boxY);
		BrowserScreen.setPosition(boxX, boxY);
	}

	/**
	 * Applies the cursor's movement since the last step to the edges named by resizeSide, checking
	 * each axis on its own. A step that would go below 20 wide or 40 high, or cross the margin, is
	 * dropped whole for that axis rather than clamped.
	 */
	public void resizeBox(int mouseX, int mouseY) {
		int deltaX = mouseX - prevMouseX;
		int deltaY = mouseY - prevMouseY;

		switch (resizeSide) {
			// Left edge: boxX moves by deltaX and width changes the opposite way, so the right
			// edge stays put, e.g. deltaX = -10 gives boxX - 10 and width + 10.
			case 0:
				if (boxWidth - deltaX >= minBoxWidth && boxX + deltaX >= BROWSER_MARGIN) {
					boxX += deltaX;
					boxWidth -= deltaX;
				}
				break;
			// Right edge: only the width changes, and the right side must stay BROWSER_MARGIN
			// inside the screen width.
			case 1:
				if (boxWidth + deltaX >= minBoxWidth && boxX + boxWidth + deltaX + BROWSER_MARGIN <= this.field_22789) {
					boxWidth += deltaX;
				}
				break;
			// Bottom edge: only the height changes, keeping the bottom BROWSER_MARGIN above the
			// screen bottom.
			case 3:
				if (boxHeight + deltaY >= minBoxHeight && boxY + boxHeight + deltaY + BROWSER_MARGIN <= this.field_22790) {
					boxHeight += deltaY;
				}
				break;
			// Left-edge rule on x plus the top-edge rule, which moves boxY and changes height the
			// opposite way.
			case 4:
				if (boxWidth - deltaX >= minBoxWidth && boxX + deltaX >= BROWSER_MARGIN) {
					boxX += deltaX;
					boxWidth -= deltaX;
				}
				if (boxHeight - deltaY >= minBoxHeight && boxY + deltaY >= BROWSER_MARGIN) {
					boxY += deltaY;
					boxHeight -= deltaY;
				}
				break;
			// Right-edge width rule plus the top-edge rule.
			case 5:
				if (boxWidth + deltaX >= minBoxWidth && boxX + boxWidth + deltaX + BROWSER_MARGIN <= this.field_22789) {
					boxWidth += deltaX;
				}
				if (boxHeight - deltaY >= minBoxHeight && boxY + deltaY >= BROWSER_MARGIN) {
					boxY += deltaY;
					boxHeight -= deltaY;
				}
				break;
			// Left-edge rule plus the bottom-edge rule.
			case 6:
				if (boxWidth - deltaX >= minBoxWidth && boxX + deltaX >= BROWSER_MARGIN) {
					boxX += deltaX;
					boxWidth -= deltaX;
				}
				if (boxHeight + deltaY >= minBoxHeight && boxY + boxHeight + deltaY + BROWSER_MARGIN <= this.field_22790) {
					boxHeight += deltaY;
				}
				break;
			// Both far edges move without changing the origin.
			case 7:
				if (boxWidth + deltaX >= minBoxWidth && boxX + boxWidth + deltaX + BROWSER_MARGIN <= this.field_22789) {
					boxWidth += deltaX;
				}
				if (boxHeight + deltaY >= minBoxHeight && boxY + boxHeight + deltaY + BROWSER_MARGIN <= this.field_22790) {
					boxHeight += deltaY;
				}
				break;
		}

		// Updated even when a step was rejected, so the next delta is measured from the current
		// cursor and blocked movement does not build up.
		prevMouseX = mouseX;
		prevMouseY = mouseY;
		// Size goes in before position because Browser.setPosition and BrowserScreen.setPosition
		// clamp against their own stored width and height.
		Browser.setBrowserSize(boxWidth, boxHeight);
		BrowserScreen.setBrowserSize(boxWidth, boxHeight);
		browser.setPosition(boxX, boxY);
		BrowserScreen.setPosition(boxX, boxY);
	}

	/**
	 * Hit-tests with an 8-unit band around the edges, testing the left and right columns first so
	 * corners resolve there. For example, a box at (100, 50) sized 180x40 maps a press at (95, 88)
	 * to 6. Presses inside the box away from the title bar and bottom band return -1.
	 */
	private int getResizeSide(double mouseX, double mouseY) {
		int borderThreshold = 8;

		if (mouseX >= boxX - borderThreshold && mouseX <= boxX + borderThreshold) {
			if (mouseY >= boxY + boxHeight - borderThreshold && mouseY <= boxY + boxHeight + borderThreshold) {
				return 6;
			} else if (mouseY >= boxY && mouseY <= boxY + boxHeight) {
				return 0;
			}
		} else if (mouseX >= boxX + boxWidth - borderThreshold && mouseX <= boxX + boxWidth + borderThreshold) {
			if (mouseY >= boxY + boxHeight - borderThreshold && mouseY <= boxY + boxHeight + borderThreshold) {
				return 7;
			} else if (mouseY >= boxY && mouseY <= boxY + boxHeight) {
				return 1;
			}
		} else if (mouseX >= boxX && mouseX <= boxX + boxWidth) {
			// The top 10 units of the box start a move rather than a resize.
			if (mouseY >= boxY && mouseY <= boxY + titleBarHeight) {
				return 8;
			} else if (mouseY >= boxY + boxHeight - borderThreshold && mouseY <= boxY + boxHeight + borderThreshold) {
				return 3;
			}
		}
		return -1;
	}
}
