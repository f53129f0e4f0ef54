// Stand-in for Minecraft's PlayerList: the server's players and its view distance.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList {

    public final List<EntityPlayerMP> players = new ArrayList<>();
    private int viewDistance = 10;

    public void func_152611_a(int distance) {
        this.viewDistance = distance;
    }

    public int getViewDistance() {
        return viewDistance;
    }

    public EntityPlayerMP getPlayerByUUID(UUID id) {
        return players.stream().filter(player -> player.func_110124_au().equals(id)).findFirst().orElse(null);
    }
}
