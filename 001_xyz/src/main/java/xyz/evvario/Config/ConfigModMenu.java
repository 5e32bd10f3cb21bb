/*
 * Gives Mod Menu a factory that opens BrowserConfigScreen on top of whatever screen Mod Menu
 * passes as the parent.
 */
package xyz.evvario.Config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ConfigModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new BrowserConfigScreen(parent);
    }
}
