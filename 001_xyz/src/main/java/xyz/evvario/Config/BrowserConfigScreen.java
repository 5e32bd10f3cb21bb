/*
 * Shows a settings screen where the player types a streamer name or YouTube stream id and picks a
 * platform, which points the shared Browser at that platform's chat page. The constructor fills a
 * key-to-text map from the client language before any widgets exist, and both m_7856_ and m_88315_
 * read their labels from that map. Both methods derive positions from the same centerX and startY
 * formulas, so the name label drawn in m_88315_ lines up with the text field placed in m_7856_.
 * Platform buttons go through handlePlatformSelection, which sets the Browser URL and size and
 * clears the field, and the Done button returns to the parent screen.
 */
package xyz.evvario.Config;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import xyz.evvario.Utils.Browser;
import xyz.evvario.Utils.BrowserScreen;

@Environment(EnvType.CLIENT)
public class BrowserConfigScreen extends Screen {
    /**
     * Screen that the Done button switches back to; it may be null.
     */
    private final Screen parent;
    /**
     * Filled once in the constructor with the same seven keys for every language, so each lookup
     * in m_7856_ and m_88315_ finds a value.
     */
    private Map<String, String> messages = new HashMap<>();
    /**
     * Assigned in m_7856_, so handlePlatformSelection depends on that having run before any button
     * is clicked.
     */
    private EditBox usernameField;
        public BrowserConfigScreen(Screen parent) {
            super(Component.m_237113_("In-Game Stream Chat Config"));
            this.parent = parent;
            loadMessages();
        }

        private void loadMessages() {
            // The returned string is compared against exact lowercase codes; any value that
            // matches none of them, such as en_us, falls through to the English texts.
            String clientLanguage = Minecraft.m_91087_().m_91102_().m_264236_();

            if ("tr_tr".equals(clientLanguage)) {
                messages.put("modlabel", "In-Game Stream Chat: Ayarlar");
                messages.put("websiteButton", "streamdev");
                messages.put("kickButton", "Kick");
                messages.put("twitchButton", "Twitch");
                messages.put("youtubeButton", "Youtube (Yayın ID'si)");
                messages.put("doneButton", "Tamam");
                messages.put("streamusernametitle", "Yayıncı Adı");
            } else if ("de_de".equals(clientLanguage)) {
                messages.put("modlabel", "In-Game Stream Chat: Einstellungen");
                messages.put("websiteButton", "streamdev");
                messages.put("kickButton", "Kick");
                messages.put("twitchButton", "Twitch");
                messages.put("youtubeButton", "Youtube (Stream ID)");
                messages.put("doneButton", "Fertig");
                messages.put("streamusernametitle", "Streamer Name");
            } else if ("es_es".equals(clientLanguage)) {
                messages.put("modlabel", "Chat de Stream en Juego: Configuración");
                messages.put("websiteButton", "streamdev");
                messages.put("kickButton", "Kick");
                messages.put("twitchButton", "Twitch");
                messages.put("youtubeButton", "Youtube (ID de Stream)");
                messages.put("doneButton", "Hecho");
                messages.put("streamusernametitle", "Nombre del Streamer");
            } else if ("fr_fr".equals(clientLanguage)) {
                messages.put("modlabel", "Chat de Stream en Jeu : Paramètres");
                messages.put("websiteButton", "streamdev");
                messages.put("kickButton", "Kick");
                messages.put("twitchButton", "Twitch");
                messages.put("youtubeButton", "Youtube (ID de Stream)");
                messages.put("doneButton", "Fait");
                messages.put("streamusernametitle", "Nom du Streamer");
            } else if ("ru_ru".equals(clientLanguage)) {
                messages.put("modlabel", "Чат стрима в игре: Настройки");
                messages.put("websiteButton", "streamdev");
                messages.put("kickButton", "Kick");
                messages.put("twitchButton", "Twitch");
                messages.put("youtubeButton", "Youtube (ID стрима)");
                messages.put("doneButton", "Готово");
                messages.put("streamusernametitle", "Имя стримера");
            } else { // default (English)
                messages.put("modlabel", "In-Game Stream Chat: Settings");
                messages.put("websiteButton",  "streamdev");
                messages.put("kickButton", "Kick");
                messages.put("twitchButton", "Twitch");
                messages.put("youtubeButton", "Youtube (Stream ID)");
                messages.put("doneButton", "Done");
                messages.put("streamusernametitle", "Streamer Name");
            }
        }

        @Override
        protected void m_7856_() {
            int centerX = this.f_96543_ / 2;
            // With a 480-pixel-high screen startY is 480/4-65 = 55, which puts the name label at
            // 125, the text field at 145 and the Twitch, Kick, YouTube and Done buttons at 182,
            // 207, 232 and 270.
            int startY = this.f_96544_ / 4 - 65;

            usernameField = new EditBox(this.f_96547_, centerX - 98, startY + 90, 195, 20, Component.m_237113_(""));
            // m_94199_ is given 54 here, while handlePlatformSelection separately accepts lengths
            // from 3 to 56.
            usernameField.m_94199_(54);

            this.m_142416_(usernameField);

            // A 25x15 button placed 2 pixels in from the bottom-right corner (width-27, height-17)
            // that opens the project site; a failure building or opening the URI is printed and
            // otherwise ignored.
            this.m_142416_(Button.m_253074_(Component.m_237113_(this.messages.get("websiteButton")), button -> {
                        try {
                            Util.m_137581_().m_137648_(new URI("https://streamdev.example"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .m_252794_(this.f_96543_ - 27, this.f_96544_ - 17)
                    .m_253046_(25, 15)
                    .m_253136_());

            // The string passed here selects the branch in handlePlatformSelection; that
            // comparison ignores case, so "YouTube" matches the "Youtube" test.
            this.m_142416_(Button.m_253074_(Component.m_237113_(this.messages.get("twitchButton")), button -> handlePlatformSelection("Twitch"))
                    .m_252794_(centerX - 100, startY + 127).m_253046_(200, 20).m_253136_());

            this.m_142416_(Button.m_253074_(Component.m_237113_(this.messages.get("kickButton")), button -> handlePlatformSelection("Kick"))
                    .m_252794_(centerX - 100, startY + 152).m_253046_(200, 20).m_253136_());

            this.m_142416_(Button.m_253074_(Component.m_237113_(this.messages.get("youtubeButton")), button -> handlePlatformSelection("YouTube"))
                    .m_252794_(centerX - 100, startY + 177).m_253046_(200, 20).m_253136_());

            // Switches back to the screen given to the constructor, which is null when the
            // settings key opened this screen.
            this.m_142416_(Button.m_253074_(Component.m_237113_(this.messages.get("doneButton")), button -> this.f_96541_.m_91152_(this.parent))
                    .m_252794_(centerX - 100, startY + 215).m_253046_(200, 20).m_253136_());
        }

        /**
         * Reads the typed text at click time and, if its length is acceptable, points Browser at
         * the chosen platform's chat page with a fixed size.
         */
        private void handlePlatformSelection(String platform) {
            String username = usernameField.m_94155_();
            // Text shorter than 3 or longer than 56 characters, e.g. "ab", returns at once and
            // leaves the field text unchanged.
            if (username.length() < 3 || username.length() > 56) {
                return;
            }
            // The three tests are separate ifs, but the platform names differ even ignoring case,
            // so at most one runs; each sets the same 100x160 size on both Browser and
            // BrowserScreen and then empties the field.
            if (platform.equalsIgnoreCase("Kick")) {
                Browser.setURL("https://kick.com/" + username + "/chatroom");
                Browser.setBrowserSize(100,160);
                BrowserScreen.setBrowserScreenSize(100,160);
                usernameField.m_94144_("");
            }
            if (platform.equalsIgnoreCase("Twitch")) {
                Browser.setURL("https://www.twitch.tv/popout/" + username + "/chat");
                Browser.setBrowserSize(100,160);
                BrowserScreen.setBrowserScreenSize(100,160);
                usernameField.m_94144_("");
            }
            if (platform.equalsIgnoreCase("Youtube")) {
                // For YouTube the typed text goes into the v query parameter, so it is a stream id
                // rather than a channel name.
                Browser.setURL("https://www.youtube.com/live_chat?is_popout=1&v=" + username);
                Browser.setBrowserSize(100, 160);
                BrowserScreen.setBrowserScreenSize(100, 160);
                usernameField.m_94144_("");
            }
        }


    @Override
    public void m_88315_(GuiGraphics context, int mouseX, int mouseY, float delta) {
        // Drawing order is m_280273_ first, then the parent class's m_88315_ with the added
        // widgets, then the two labels last so nothing covers them.
        this.m_280273_(context);
        super.m_88315_(context, mouseX, mouseY, delta);
        int centerX = this.f_96543_ / 2;
        // Same formulas as in m_7856_; changing one without the other moves the name label away
        // from the field it describes.
        int startY = this.f_96544_ / 4 - 65;

        String modlabelText = this.messages.get("modlabel");
        int modlabelWidth = this.f_96547_.m_92895_(modlabelText);
        // Centred by subtracting half the measured text width, e.g. centerX 320 and a 140-pixel
        // title start it at x 250, at a fixed y of 20.
        context.m_280430_(this.f_96547_, Component.m_237113_(modlabelText), centerX - modlabelWidth / 2, 20, ChatFormatting.WHITE.m_126665_());

        context.m_280430_(this.f_96547_, Component.m_237113_(this.messages.get("streamusernametitle")), centerX - 98, startY + 70, ChatFormatting.WHITE.m_126665_());
    }
}
