// Stand-in for Minecraft's WorldServer: a server world of an in-process server; tasks run at once.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World {

    public final MinecraftServer server;

    public WorldServer(MinecraftServer server, int dimension) {
        super(false, dimension);
        this.server = server;
    }

    public void func_152344_a(Runnable task) {
        task.run();
    }
}
