// Stand-in for ModMenu's API (Minecraft 1.21.4).
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
