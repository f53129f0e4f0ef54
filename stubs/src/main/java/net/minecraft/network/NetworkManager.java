// Stand-in for Minecraft's NetworkManager: there is no connection.
package net.minecraft.network;

public class NetworkManager {
}
