/*
 * Fabric common entry point for the mod id ingamestreamchat; on initialisation it only logs one
 * line through the shared LOGGER.
 */
package xyz.evvario;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StreamChatOverlay implements ModInitializer {
    public static final String MOD_ID = "ingamestreamchat";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    @Override
    public void onInitialize() {
        LOGGER.info("In-Game Stream Chat by streamdev (https://streamdev.example)");
    }
}
