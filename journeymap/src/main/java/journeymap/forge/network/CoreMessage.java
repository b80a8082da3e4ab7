/*
 * Wraps one packet as a string id plus raw payload bytes for Forge's simple channel. toBytes
 * writes the id and then the payload. fromBytes reads the id and takes every remaining byte as
 * payload, so the payload carries no length of its own and must stay the last field.
 */
package journeymap.forge.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class CoreMessage implements IMessage {

    private String packetId;
    private byte[] payload;

    /**
     * The no-argument constructor lets the channel create an empty instance that fromBytes then
     * fills.
     */
    public CoreMessage() {
        /* no-op */
    }

    public CoreMessage(String packetId, byte[] payload) {
        this.packetId = packetId;
        this.payload = payload;
    }

    public String getPacketId() {
        return packetId;
    }

    public byte[] getPayload() {
        return payload;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        packetId = ByteBufUtils.readUTF8String(buf);
        payload = new byte[buf.readableBytes()];
        buf.readBytes(payload);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, packetId);
        buf.writeBytes(payload);
    }

    public static class Handler implements IMessageHandler<CoreMessage, IMessage> {
        @Override
        public IMessage onMessage(CoreMessage message, MessageContext ctx) {
            // Hands the message to the transport, which schedules decoding onto the receiving
            // side's main thread.
            ForgeNetworkTransport.INSTANCE.receive(message, ctx);
            // Returning null sends no reply.
            return null;
        }
    }

}
