/*
 * Plays scripted games through Game.play and matches the printed trace of key and listener
 * registration, HUD drawing, settings, fullscreen input, the size screen and shutdown. Frames
 * count from 1 for the first render, plus one per command.
 */
package xyz.evvario;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static xyz.evvario.Game.lastFrame;
import static xyz.evvario.Game.play;

import org.junit.jupiter.api.Test;

class JobsTest {
    @Test
    void loadingRegistersKeyMappingsAndListeners() throws Exception {
        String out = play();
        // startsWith requires the key mappings to be the very first lines printed, ahead of the
        // first frame.
        assertTrue(out.startsWith("key mapping Show Mouse (key 77) in In-Game Stream Chat\nkey mapping Open Settings (key 45) in In-Game Stream Chat\n"
                + "listeners: tick 1, stopping 1, hud 1\n"), out);
    }

    @Test
    void hudOverlayCreatesTheBrowserThenDrawsItAtTheTopRight() throws Exception {
        String out = play("move 0 0");
        // The first frame creates and sizes the browser. 360x80 is 180x40 at GUI scale 2, and 242
        // is 427-180-5.
        assertTrue(out.contains("frame 1 none\n[browser 1] create https://stream.example/ingamestreamchat\n[browser 1] resize 360x80\n"
                + "frame 2 none\n[browser 1] resize 360x80\nquad 242,5 180x40 texture 1 colour b4ffffff\n"), out);
    }

    @Test
    void settingsLoadTheChosenChatOpenTheSiteAndGoBack() throws Exception {
        String out = play("key 45", "click 150 90", "type xqcow", "click 150 130", "click 410 230", "click 150 215");
        assertTrue(out.contains("frame 2 BrowserConfigScreen\n"), out);
        assertTrue(out.contains("text In-Game Stream Chat: Settings at 126,20 colour ffffff\n"), out);
        // After the Twitch choice the box is 100x160 (200x320 pixels). It sits at 322 = 427-100-5,
        // flush with the right margin.
        assertTrue(out.contains("[browser 1] loadURL https://www.twitch.tv/popout/xqcow/chat\nframe 5 BrowserConfigScreen\n"
                + "[browser 1] resize 200x320\nquad 322,5 100x160 texture 1 colour b4ffffff\ntext [] at 115,85"), out);
        assertTrue(out.contains("open https://streamchat.example\nframe 6 BrowserConfigScreen"), out);
        assertTrue(lastFrame(out).startsWith("frame 7 none"), out);
    }

    @Test
    void modMenuSettingsReturnToTheScreenTheyWereOpenedFrom() throws Exception {
        String out = play("key 77", "modmenu", "click 150 215");
        assertTrue(out.contains("frame 3 BrowserConfigScreen"), out);
        assertTrue(lastFrame(out).startsWith("frame 4 BrowserScreen"), out);
    }

    @Test
    void fullscreenChatTakesInputInBrowserPixelsUntilAClickOutside() throws Exception {
        // Press and move positions become (x-242)*2, (y-5)*2 in browser pixels: 252,15 gives 20,20
        // and 262,20 gives 40,30.
        String out = play("key 77", "click 252 15", "move 262 20", "scroll 262 20 1", "key 65", "type a", "key 256", "click 10 10");
        assertTrue(out.contains("frame 2 BrowserScreen\n[browser 1] resize 360x80\nquad 242,5 180x40 texture 1 colour ffffffff\n[browser 1] mouse press 20,20 button 0\n"), out);
        for (String call : new String[] {"mouse release 20,20 button 0", "mouse move 40,30", "mouse wheel 40,30 2.0", "key press 65", "typed a"}) {
            assertTrue(out.contains("[browser 1] " + call + "\n"), call);
        }
        assertTrue(out.contains("frame 8 BrowserScreen\n"), out);
        assertTrue(out.contains("mouse grabbed\nframe 9 none\n"), out);
    }

    @Test
    void sizeScreenMovesTheBoxAndSetsItsAlphaForTheOverlayAndTheFullscreenChat() throws Exception {
        // click 150 180 opens the size screen. The first drag moves the box by -100,+40 to 142,45.
        // The second grabs its right edge at x 322 and narrows it by 40 to 140. The third, at x
        // 10, sets the alpha to 0x61.
        String out = play("key 45", "click 150 180", "drag 300 10 200 50", "drag 322 65 282 65", "drag 10 90 10 150", "key 256", "key 77");
        assertTrue(out.contains("frame 4 ResizableSettingsScreen\n"), out);
        assertTrue(out.contains("frame 7 none\n[browser 1] resize 280x80\nquad 142,45 140x40 texture 1 colour 61ffffff\n"), out);
        // The fullscreen chat keeps the moved box but draws it at full alpha.
        assertTrue(out.contains("frame 8 BrowserScreen\n[browser 1] resize 280x80\nquad 142,45 140x40 texture 1 colour ffffffff\n"), out);
    }

    @Test
    void clientStoppingClosesTheBrowser() throws Exception {
        // Shutdown ends the output with close, then doClose.
        assertTrue(play().endsWith("[browser 1] close\n[browser 1] doClose\n"));
    }
}
