// Stand-in for ModMenu's ConfigScreenFactory (Minecraft 1.20.1).
package com.terraformersmc.modmenu.api;

import net.minecraft.client.gui.screens.Screen;

public interface ConfigScreenFactory<S extends Screen> {
    S create(Screen parent);
}
