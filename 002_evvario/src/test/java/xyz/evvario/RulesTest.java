/*
 * Checks chat addresses, the minimum name length, the settings language, and the size screen's
 * rules for moving, resizing and keeping the size across a chat choice.
 */
package xyz.evvario;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static xyz.evvario.Game.lastFrame;
import static xyz.evvario.Game.play;

import org.junit.jupiter.api.Test;

class RulesTest {
    @Test
    void kickAndYoutubeHaveTheirOwnChatAddresses() throws Exception {
        // Here Kick's choice sits at 250 130 and YouTube's at 150 155.
        String out = play("key 45", "click 150 90", "type abc", "click 250 130", "click 150 90", "type def", "click 150 155");
        assertTrue(out.contains("[browser 1] loadURL https://kick.com/abc/chatroom\n"), out);
        assertTrue(out.contains("[browser 1] loadURL https://www.youtube.com/live_chat?is_popout=1&v=def\n"), out);
    }

    @Test
    void aNameNeedsAtLeastThreeCharacters() throws Exception {
        String out = play("key 45", "click 150 90", "type ab", "click 150 130", "click 150 90", "type c", "click 150 130");
        assertFalse(out.contains("popout/ab/chat"), out);
        assertTrue(out.contains("[browser 1] loadURL https://www.twitch.tv/popout/abc/chat\n"), out);
    }

    @Test
    void aChoiceKeepsASizeSetOnTheSizeScreen() throws Exception {
        // The drag starts on the box's right edge (242+180 = 422) and narrows the box to 140.
        // After Escape and a Twitch choice, the last frame still shows 140x40.
        String out = play("key 45", "click 150 180", "drag 422 25 382 25", "key 256", "key 45", "click 150 90", "type abc", "click 150 130");
        assertTrue(out.contains("loadURL https://www.twitch.tv/popout/abc/chat"), out);
        assertTrue(lastFrame(out).contains("quad 242,5 140x40 texture 1 colour b4ffffff"), out);
    }

    @Test
    void settingsFollowTheGameLanguage() throws Exception {
        String out = play("lang de_de", "key 45");
        assertTrue(out.contains("text In-Game Stream Chat: Einstellungen at "), out);
        assertTrue(out.contains("text Fertig at "), out);
    }

    @Test
    void sizeScreenResizesByEdgeAndCorner() throws Exception {
        // After the first drag the box is 140 wide, ending at 382. Dragging the bottom-left corner
        // from 242,45 to 222,85 gives x 222, width 160 and height 80.
        String out = play("key 45", "click 150 180", "drag 422 25 382 25", "drag 242 45 222 85");
        assertTrue(out.contains("frame 4 ResizableSettingsScreen\n[browser 1] resize 280x80\nquad 242,5 140x40 "), out);
        assertTrue(lastFrame(out).contains("quad 222,5 160x80 "), out);
    }

    @Test
    void sizeScreenKeepsTheBoxInsideTheScreenAndAboveItsMinimum() throws Exception {
        // Pushing the right edge to 432 would pass the 422 limit (427-5), and dragging it to 242
        // would leave no width. Both are refused, so every quad stays at 242,5 180x40.
        String out = play("key 45", "click 150 180", "drag 422 25 432 25", "drag 422 25 242 25");
        assertTrue(out.lines().filter(line -> line.startsWith("quad")).allMatch(line -> line.startsWith("quad 242,5 180x40 ")), out);
    }
}
