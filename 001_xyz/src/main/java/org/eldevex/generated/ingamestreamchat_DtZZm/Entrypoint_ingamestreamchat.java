/*
 * Declares an empty class registered with Forge under the mod id ingamestreamchat.
 */
package org.eldevex.generated.ingamestreamchat_DtZZm;

import net.minecraftforge.fml.common.Mod;

@Mod("ingamestreamchat")
public class Entrypoint_ingamestreamchat {
}
