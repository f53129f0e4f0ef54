/*
 * Cancels each ender-teleport event for a living entity whose world reports dimension -1.
 * Constructing an instance registers it on the Forge event bus, so one instance is enough.
 */
package org.brilatra.events;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EndermanTeleportHandler {

    public EndermanTeleportHandler() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onEndermanTeleport(EnderTeleportEvent event) {
        if (event.getEntityLiving().field_70170_p.field_73011_w.getDimension()==-1) {
            event.setCanceled(true);
        }
    }
}
