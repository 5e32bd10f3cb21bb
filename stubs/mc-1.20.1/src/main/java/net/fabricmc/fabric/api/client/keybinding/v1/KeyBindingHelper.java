// Stand-in for Fabric API's KeyBindingHelper (Minecraft 1.20.1): adds the mapping to the game's list.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public final class KeyBindingHelper {
    public static KeyMapping registerKeyBinding(KeyMapping keyBinding) {
        Minecraft.m_91087_().keys.add(keyBinding);
        return keyBinding;
    }
}
