/*
 * Picks a view distance from the player's new dimension id each time a player changes dimension on
 * the server, and hands it to the server's player list. Because the value goes to the shared
 * player list, one player's move sets it for everyone connected, and the most recent change wins.
 */
package org.brilatra.events;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerList;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class DimensionRenderHandler {

    @SubscribeEvent
    public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.player.field_70170_p.field_72995_K) {
            return; // Client-side logic, skip on the client
        }

        // The cast relies on the early return above having left only the server-side case.
        EntityPlayerMP entityPlayerMP = (EntityPlayerMP) event.player;
        int newDimension = entityPlayerMP.field_71093_bK;

        // Define render distances for dimensions
        int renderDistance;
        if (newDimension == 111) {
            renderDistance = 5;
        } else if (newDimension == 111) {
            renderDistance = 10;
        } else {
            renderDistance = 15; // Default render distance for other dimensions
        }

        // Update the server-wide render distance
        setServerRenderDistance(entityPlayerMP.func_184102_h(), renderDistance);
    }

    /**
     * The distance is applied through the server's player list, not the single player, so it is
     * not kept per dimension or per player.
     */
    private void setServerRenderDistance(MinecraftServer server, int renderDistance) {
        PlayerList playerList = server.func_184103_al();
        playerList.func_152611_a(renderDistance);
    }
}
