// Stand-in for Fabric API's KeyBindingHelper (Minecraft 1.21.4): adds the mapping to the game's list.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;
import net.minecraft.class_310;

public final class KeyBindingHelper {
    /**
     * Registering the same mapping twice passes here; Fabric API throws.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        class_310.method_1551().keys.add(keyBinding);
        return keyBinding;
    }
}
