// Stand-in for FML's SimpleNetworkWrapper: messages to the server go through bytes to the in-process server.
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
 * A message sent to the server is written to bytes, read into a fresh message and handled for the
 * local player's counterpart on the in-process server.
 */
public class SimpleNetworkWrapper {

    public final Map<Class<? extends IMessage>, IMessageHandler<?, ?>> serverHandlers = new LinkedHashMap<>();

    public SimpleNetworkWrapper(String channelName) {
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        try {
            serverHandlers.put(requestMessageType, messageHandler.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage received;
        try {
            received = message.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        received.fromBytes(buf);
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerMP sender = mc.integratedServer.func_184103_al().getPlayerByUUID(mc.player.func_110124_au());
        IMessageHandler<IMessage, ?> handler = (IMessageHandler<IMessage, ?>) serverHandlers.get(message.getClass());
        handler.onMessage(received, new MessageContext(new NetHandlerPlayServer(sender), Side.SERVER));
    }
}
