/*
 * Builds the mod's settings screen, where the player types a streamer name or YouTube stream ID
 * and picks Kick, Twitch or YouTube to point the shared chat browser at that stream's chat page.
 * The constructor fills a label map in the client's language. method_25426 lays out the input
 * field and buttons from the screen's current size, and method_25394 draws the title and field
 * label in the same coordinates. A platform button calls handlePlatformSelection, which writes the
 * URL and, when the overlay still has its default size, the size and position into static state on
 * Browser and BrowserScreen.
 */
package xyz.evvario.Config;

import com.cinemamod.mcef.MCEF;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import xyz.evvario.Utils.Browser;
import xyz.evvario.Utils.BrowserScreen;

@Environment(EnvType.CLIENT)
public class BrowserConfigScreen extends class_437 {
    private final class_437 parent;
    private Browser browserOverlay;
    /**
     * Filled once, in the constructor. Every language branch puts the same eight keys, so the
     * lookups in method_25426 and method_25394 always find a value.
     */
    private final Map<String, String> messages = new HashMap<>();

    public BrowserConfigScreen(class_437 parent) {
        super(class_2561.method_43470("In-Game Stream Chat Config"));
        this.parent = parent;
        loadMessages();
    }

    /**
     * The language code must match exactly. For example "tr_tr" gives the Turkish labels, while
     * "en_us" or any code not listed falls to the English branch. Only five codes have their own
     * translations.
     */
    private void loadMessages() {
        class_310 client = class_310.method_1551();
        String clientLanguage = client.method_1526().method_4669();

        if ("tr_tr".equals(clientLanguage)) {
            messages.put("modlabel", "In-Game Stream Chat: Ayarlar");
            messages.put("websiteButton", "modauthor");
            messages.put("kickButton", "Kick");
            messages.put("twitchButton", "Twitch");
            messages.put("youtubeButton", "Youtube (Yayın ID'si)");
            messages.put("doneButton", "Tamam");
            messages.put("streamusernametitle", "Yayıncı Adı");
            messages.put("resizebutton", "Boyutlandırma ve Opaklık Ayarları");

        } else if ("de_de".equals(clientLanguage)) {
            messages.put("modlabel", "In-Game Stream Chat: Einstellungen");
            messages.put("websiteButton", "modauthor");
            messages.put("kickButton", "Kick");
            messages.put("twitchButton", "Twitch");
            messages.put("youtubeButton", "Youtube (Stream ID)");
            messages.put("doneButton", "Fertig");
            messages.put("streamusernametitle", "Streamer Name");
            messages.put("resizebutton", "Größe und Opazität Einstellungen");

        } else if ("es_es".equals(clientLanguage)) {
            messages.put("modlabel", "Chat de Stream en Juego: Configuración");
            messages.put("websiteButton", "modauthor");
            messages.put("kickButton", "Kick");
            messages.put("twitchButton", "Twitch");
            messages.put("youtubeButton", "Youtube (ID de Stream)");
            messages.put("doneButton", "Hecho");
            messages.put("streamusernametitle", "Nombre del Streamer");
            messages.put("resizebutton", "Configuración de Tamaño y Opacidad");

        } else if ("fr_fr".equals(clientLanguage)) {
            messages.put("modlabel", "Chat de Stream en Jeu : Paramètres");
            messages.put("websiteButton", "modauthor");
            messages.put("kickButton", "Kick");
            messages.put("twitchButton", "Twitch");
            messages.put("youtubeButton", "Youtube (ID de Stream)");
            messages.put("doneButton", "Fait");
            messages.put("streamusernametitle", "Nom du Streamer");
            messages.put("resizebutton", "Paramètres de Taille et d'Opacité");

        } else if ("ru_ru".equals(clientLanguage)) {
            messages.put("modlabel", "Чат стрима в игре: Настройки");
            messages.put("websiteButton", "modauthor");
            messages.put("kickButton", "Kick");
            messages.put("twitchButton", "Twitch");
            messages.put("youtubeButton", "Youtube (ID стрима)");
            messages.put("doneButton", "Готово");
            messages.put("streamusernametitle", "Имя стримера");
            messages.put("resizebutton", "Настройки размера и непрозрачности");

        } else {
            // Default (English)
            messages.put("modlabel", "In-Game Stream Chat: Settings");
            messages.put("websiteButton", "modauthor");
            messages.put("kickButton", "Kick");
            messages.put("twitchButton", "Twitch");
            messages.put("youtubeButton", "Youtube (Stream ID)");
            messages.put("doneButton", "Done");
            messages.put("streamusernametitle", "Streamer Name");
            messages.put("resizebutton", "Size and Opacity Settings");
        }
    }

    /**
     * Assigned in method_25426, and handlePlatformSelection reads it. The platform buttons that
     * call it only exist after that method has run.
     */
    private class_342 usernameField;

    @Override
    protected void method_25426() {
        // Layout example: with a 320×240 screen, centerX = 160 and startY = 240/4 − 65 = −5. That
        // puts the field at y 85, Twitch/Kick at 122, YouTube at 147, resize at 172 and Done at
        // 210.
        int centerX = this.field_22789 / 2;
        int startY = this.field_22790 / 4 - 65;

        // A new instance is made on each layout pass, and every click of the resize button reuses
        // that same instance.
        class_437 resizeScreen = new ResizableSettingsScreen();

        // The null check keeps one Browser per screen instance, even when layout runs again.
        // Nothing is created until MCEF reports that it is initialized.
        if (MCEF.isInitialized()) {
            if (browserOverlay == null) {
                browserOverlay = new Browser();
                browserOverlay.init();
            }
        }

        // Placed 20 px below the label that method_25394 draws at startY + 70, and left-aligned
        // with it at centerX − 98.
        usernameField = new class_342(this.field_22793, centerX - 98, startY + 90, 195, 20, class_2561.method_43470(""));
        usernameField.method_1880(54);
        this.method_37063(usernameField);

        // Sits in the bottom-right corner as a 25×15 button, 2 px from each edge. If the URI
        // cannot be built or opened, the exception is only printed and the screen stays open.
        this.method_37063(class_4185.method_46430(class_2561.method_43470(messages.get("websiteButton")), button -> {
            try {
                class_156.method_668().method_673(new URI("https://streamchat.example"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).method_46433(this.field_22789 - 27, this.field_22790 - 17).method_46437(25, 15).method_46431());


        // Each platform button passes a fixed name, which handlePlatformSelection compares
        // case-insensitively.
        this.method_37063(class_4185.method_46430(class_2561.method_43470(messages.get("twitchButton")), button -> {
            handlePlatformSelection("Twitch");
        }).method_46433(centerX - 100, startY + 127).method_46437(95, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470(messages.get("kickButton")), button -> {
            handlePlatformSelection("Kick");
        }).method_46433(centerX + 5, startY + 127).method_46437(95, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470(messages.get("youtubeButton")), button -> {
            handlePlatformSelection("Youtube");
        }).method_46433(centerX - 100, startY + 152).method_46437(200, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470(messages.get("resizebutton")), button -> {
            this.field_22787.method_1507(resizeScreen);
        }).method_46433(centerX - 100, startY + 177).method_46437(200, 20).method_46431());

        // Returns to the parent given at construction. When the settings key opens this screen,
        // that parent is null.
        this.method_37063(class_4185.method_46430(class_2561.method_43470(messages.get("doneButton")), button -> {
            this.field_22787.method_1507(parent);
        }).method_46433(centerX - 100, startY + 215).method_46437(200, 20).method_46431());
    }

    /**
     * Evaluated once, when this screen object is constructed, against the static 180×40 size. A
     * resize made later while the same instance is open does not change it, so a second selection
     * still sees the first result.
     */
    boolean isDefaultSize = (Browser.BROWSER_WIDTH == 180 && Browser.BROWSER_HEIGHT == 40);

    /**
     * Names shorter than 3 or longer than 56 characters make this return without any change, and
     * the field keeps its text; for example "ab" is ignored. The name goes into the URL unencoded.
     * Only the branch matching the platform runs, and it clears the field after setting the URL.
     */
    private void handlePlatformSelection(String platform) {
        String username = usernameField.method_1882();

        if (username.length() < 3 || username.length() > 56) {
            return;
        }

        if (platform.equalsIgnoreCase("Kick")) {
            Browser.setURL("https://kick.com/" + username + "/chatroom");
            if (isDefaultSize) {
                Browser.setBrowserSize(100, 160);
                BrowserScreen.setBrowserScreenSize(100, 160);
                // Anchors the overlay to the top-right corner. x is the width from method_4486
                // minus whatever BROWSER_WIDTH holds after the resize calls, minus the margin, and
                // y is the margin.
                Browser.BROWSER_X = class_310.method_1551().method_22683().method_4486() - Browser.BROWSER_WIDTH - Browser.BROWSER_MARGIN;
                Browser.BROWSER_Y = Browser.BROWSER_MARGIN;

            }
            usernameField.method_1852("");
        }
        if (platform.equalsIgnoreCase("Twitch")) {
            Browser.setURL("https://www.twitch.tv/popout/" + username + "/chat");
            if (isDefaultSize) {
                Browser.setBrowserSize(100, 160);
                BrowserScreen.setBrowserScreenSize(100, 160);
                Browser.BROWSER_X = class_310.method_1551().method_22683().method_4486() - Browser.BROWSER_WIDTH - Browser.BROWSER_MARGIN;
                Browser.BROWSER_Y = Browser.BROWSER_MARGIN;

            }
            usernameField.method_1852("");
        }
        if (platform.equalsIgnoreCase("Youtube")) {
            // Here the input is used as the video ID in the v= query parameter, not as a channel
            // name.
            Browser.setURL("https://www.youtube.com/live_chat?is_popout=1&v=" + username);
            if (isDefaultSize) {
                Browser.setBrowserSize(100, 160);
                BrowserScreen.setBrowserScreenSize(100, 160);
                Browser.BROWSER_X = class_310.method_1551().method_22683().method_4486() - Browser.BROWSER_WIDTH - Browser.BROWSER_MARGIN;
                Browser.BROWSER_Y = Browser.BROWSER_MARGIN;

            }
            usernameField.method_1852("");
        }
    }


    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background is drawn first and then the superclass call, so the text drawn afterwards
        // lands on top.
        this.method_25420(context, mouseX, mouseY, delta);
        super.method_25394(context, mouseX, mouseY, delta);

        int centerX = this.field_22789 / 2;
        int startY = this.field_22790 / 4 - 65;

        String modlabelText = messages.get("modlabel");
        int modlabelWidth = this.field_22793.method_1727(modlabelText);
        // Centered by subtracting half the measured text width. For example, with centerX 160 and
        // a 120 px label, x = 100.
        context.method_27535(this.field_22793, class_2561.method_43470(modlabelText), centerX - modlabelWidth / 2, 20, class_124.field_1068.method_532());

        context.method_27535(this.field_22793, class_2561.method_43470(messages.get("streamusernametitle")), centerX - 98, startY + 70, class_124.field_1068.method_532());
    }
}
