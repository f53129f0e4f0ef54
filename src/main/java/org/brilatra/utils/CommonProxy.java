/*
 * Empty hooks that ClientProxy overrides; on its own, calling them does nothing.
 */
package org.brilatra.utils;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class CommonProxy {
    public CommonProxy() {
    }

    public void registerRenderers() {
    }

    public void init(FMLInitializationEvent event) {
    }
}
