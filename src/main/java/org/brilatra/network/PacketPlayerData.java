/*
 * On the server, writes the whole player data into one NBT compound and sends that tag through the
 * buffer. On the client, loads the tag into the client world's player data, then opens the PMD
 * screen. The receiving side creates the message with the empty constructor before fromBytes fills
 * players.
 */
package org.brilatra.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import org.brilatra.BrilaTra;
import org.brilatra.utils.PlayerData;

/**
 * Carries the server world's recorded players to the client that opens the PMD screen.
 */
public class PacketPlayerData implements IMessage {
    private NBTTagCompound players;

    public PacketPlayerData() {}

    public PacketPlayerData(PlayerData data) {
        this.players = data.func_189551_b(new NBTTagCompound());
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, players);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        players = ByteBufUtils.readTag(buf);
    }

    public static class Handler implements IMessageHandler<PacketPlayerData, IMessage> {
        @Override
        public IMessage onMessage(PacketPlayerData message, MessageContext ctx) {
            // Fill the client world's list on the client thread, then show it
            Minecraft mc = Minecraft.func_71410_x();
            // The load and openGui are scheduled on the client thread, in that order, so the
            // client world's list is filled before the screen is built.
            mc.func_152344_a(() -> {
                PlayerData.get(mc.field_71441_e).func_76184_a(message.players);
                mc.field_71439_g.openGui(BrilaTra.instance, BrilaTra.GUI_ID_PMD, mc.field_71441_e, 0, 0, 0);
            });
            // No reply message is sent back.
            return null;
        }
    }
}
