/*
 * Carries a block position and a sign's text lines from client to server. toBytes writes the
 * position as one long, then the line count as an int, then each line as a UTF-8 string, and
 * fromBytes reads them back in that same order. The handler applies the lines on the server
 * thread.
 */
package org.brilatra.network;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import org.brilatra.blocks.TorgoSignTileEntity;

public class PacketUpdateTorgoSign implements IMessage {
    private BlockPos pos;
    private String[] lines;

    /**
     * The framework creates the message through this empty constructor and then fills it with
     * fromBytes.
     */
    public PacketUpdateTorgoSign() {}

    public PacketUpdateTorgoSign(BlockPos pos, String[] lines) {
        this.pos = pos;
        this.lines = lines;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(pos.func_177986_g());
        buf.writeInt(lines.length);
        for (String line : lines) {
            ByteBufUtils.writeUTF8String(buf, line);
        }
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        pos = BlockPos.func_177969_a(buf.readLong());
        int length = buf.readInt();
        // Every encoded line takes at least one byte, so the count cannot exceed what remains
        if (length < 0 || length > buf.readableBytes()) {
            throw new DecoderException("Invalid line count: " + length);
        }
        // After the check, the array size is bounded by the bytes left: for example, 3 remaining
        // bytes allow at most 3 lines, and a count of 5 is rejected.
        lines = new String[length];
        for (int i = 0; i < length; i++) {
            lines[i] = ByteBufUtils.readUTF8String(buf);
        }
    }

    public static class Handler implements IMessageHandler<PacketUpdateTorgoSign, IMessage> {
        @Override
        public IMessage onMessage(PacketUpdateTorgoSign message, MessageContext ctx) {
            // Apply the change on the server thread, only to a loaded sign within the sender's reach
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(() -> {
                // The value compared with 64.0 is measured to the block's centre, the coordinates
                // plus 0.5.
                if (!player.field_70170_p.func_175667_e(message.pos)
                        || player.func_70092_e(message.pos.func_177958_n() + 0.5D, message.pos.func_177956_o() + 0.5D, message.pos.func_177952_p() + 0.5D) > 64.0D) {
                    return;
                }
                TileEntity te = player.field_70170_p.func_175625_s(message.pos);
                // A position holding any other tile entity, or none, is left unchanged.
                if (te instanceof TorgoSignTileEntity) {
                    ((TorgoSignTileEntity) te).setTextLines(message.lines);
                }
            });
            // Returning null sends no reply.
            return null;
        }
    }
}
