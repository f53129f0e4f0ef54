/*
 * Creates the channel named brilatra and registers two messages with discriminators 0 and 1: sign
 * updates handled on the server and player data handled on the client. INSTANCE stays null until
 * init runs.
 */
package org.brilatra.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class NetworkHandler {
    public static SimpleNetworkWrapper INSTANCE;

    public static void init() {
        INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("brilatra");
        int id = 0;
        INSTANCE.registerMessage(PacketUpdateTorgoSign.Handler.class, PacketUpdateTorgoSign.class, id++, Side.SERVER);
        INSTANCE.registerMessage(PacketPlayerData.Handler.class, PacketPlayerData.class, id++, Side.CLIENT);
    }
}
