/*
 * Checks which address each chat site gets, the minimum name length and the settings language,
 * using scripted games.
 */
package xyz.evvario;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static xyz.evvario.Game.play;

import org.junit.jupiter.api.Test;

class RulesTest {
    @Test
    void kickAndYoutubeHaveTheirOwnChatAddresses() throws Exception {
        // Kick's choice sits at y 155 and YouTube's at y 180; both use the name field clicked at
        // 150 90.
        String out = play("key 45", "click 150 90", "type abc", "click 150 155", "click 150 90", "type def", "click 150 180");
        assertTrue(out.contains("[browser 1] loadURL https://kick.com/abc/chatroom\n"), out);
        assertTrue(out.contains("[browser 1] loadURL https://www.youtube.com/live_chat?is_popout=1&v=def\n"), out);
    }

    @Test
    void aNameNeedsAtLeastThreeCharacters() throws Exception {
        // The field keeps "ab" after the refused choice, so typing c gives abc, which is accepted.
        String out = play("key 45", "click 150 90", "type ab", "click 150 130", "click 150 90", "type c", "click 150 130");
        assertFalse(out.contains("popout/ab/chat"), out);
        assertTrue(out.contains("[browser 1] loadURL https://www.twitch.tv/popout/abc/chat\n"), out);
    }

    @Test
    void settingsFollowTheGameLanguage() throws Exception {
        // lang de_de switches the game language before key 45 opens the settings.
        String out = play("lang de_de", "key 45");
        assertTrue(out.contains("text In-Game Stream Chat: Einstellungen at "), out);
        assertTrue(out.contains("text Fertig at "), out);
    }
}
