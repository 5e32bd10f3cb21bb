// Stand-in for ModMenu's API (Minecraft 1.20.1).
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
