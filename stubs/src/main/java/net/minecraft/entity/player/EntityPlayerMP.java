// Stand-in for Minecraft's EntityPlayerMP: a player on the in-process server, listed by its player list.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.inventory.Container;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {

    public EntityPlayerMP(WorldServer world, UUID id, String name) {
        super(world, id, name);
        world.server.func_184103_al().players.add(this);
    }

    public MinecraftServer func_184102_h() {
        return func_71121_q().server;
    }

    public WorldServer func_71121_q() {
        return (WorldServer) field_70170_p;
    }

    public void func_71120_a(Container container) {
    }
}
