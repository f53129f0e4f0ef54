// Stand-in for FML's SimpleNetworkWrapper: messages go through bytes between the in-process server and client.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.LinkedHashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A message is written to bytes and read into a fresh message. One sent to the server is handled for
 * the local player's counterpart on the in-process server; one sent to a player reaches the client
 * when that player is the local player.
 */
public class SimpleNetworkWrapper {

    public final Map<Class<? extends IMessage>, IMessageHandler<?, ?>> serverHandlers = new LinkedHashMap<>();
    public final Map<Class<? extends IMessage>, IMessageHandler<?, ?>> clientHandlers = new LinkedHashMap<>();

    public SimpleNetworkWrapper(String channelName) {
    }

    /**
     * The discriminator is ignored; FML writes it as the message's leading id byte.
     */
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        try {
            (side == Side.CLIENT ? clientHandlers : serverHandlers).put(requestMessageType, messageHandler.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void sendToServer(IMessage message) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerMP sender = mc.integratedServer.func_184103_al().getPlayerByUUID(mc.field_71439_g.func_110124_au());
        deliver(serverHandlers, message, new MessageContext(new NetHandlerPlayServer(sender), Side.SERVER));
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(player.func_110124_au())) {
            deliver(clientHandlers, message, new MessageContext(null, Side.CLIENT));
        }
    }

    @SuppressWarnings("unchecked")
    private static void deliver(Map<Class<? extends IMessage>, IMessageHandler<?, ?>> handlers, IMessage message, MessageContext context) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage received;
        try {
            received = message.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        received.fromBytes(buf);
        ((IMessageHandler<IMessage, ?>) handlers.get(message.getClass())).onMessage(received, context);
    }
}
