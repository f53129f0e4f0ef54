/*
 * Adds the player's UUID and name to the world's PlayerData when a subscribed player event reaches
 * it on the server side. The parameter is the general PlayerEvent, so the method runs for each
 * such event the bus delivers, not just at login.
 */
package org.brilatra.events;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.brilatra.utils.PlayerData;

public class PlayerLoginHandler {

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent event) {
        // The null checks come before the world flag test, so an event with no player or no world
        // returns instead of throwing.
        if (event.getEntityPlayer() == null || event.getEntityPlayer().field_70170_p == null || event.getEntityPlayer().field_70170_p.field_72995_K) {
            return; // Only execute on the server-side
        }

        EntityPlayer player = event.getEntityPlayer();
        UUID playerUUID = player.func_110124_au();
        String playerName = player.func_70005_c_();

        World world = player.field_70170_p;
        PlayerData playerData = PlayerData.get(world);
        playerData.addPlayer(playerUUID, playerName);
    }
}
