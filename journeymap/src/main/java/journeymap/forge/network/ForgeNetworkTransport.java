/*
 * Carries registered packets over one Forge channel by wrapping each in a CoreMessage. Sending
 * looks up the packet's container by class, runs its encoder into a fresh buffer and ships the id
 * with the bytes. Receiving finds the container again by id string, then decodes and handles it on
 * the receiving side's main thread. The constructor publishes itself as INSTANCE, which
 * CoreMessage.Handler calls, so a transport must exist and init must run before any message
 * arrives.
 */
package journeymap.forge.network;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import journeymap.common.network.core.Constants;
import journeymap.common.network.core.PacketContainer;
import journeymap.common.network.core.PacketContext;
import journeymap.common.network.core.PacketRegistrationHandler;
import journeymap.common.network.core.RegistrationException;
import journeymap.common.network.core.Side;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class ForgeNetworkTransport extends PacketRegistrationHandler {

    /**
     * Created when the class loads, so every instance shares the one channel.
     */
    private static final SimpleNetworkWrapper CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel("journeymap");
    public static ForgeNetworkTransport INSTANCE;

    private final Map<String, PacketContainer<?>> byId = new HashMap<>();

    public ForgeNetworkTransport(Side side) {
        super(side);
        // A later construction replaces the earlier instance as the receiver of incoming messages.
        INSTANCE = this;
    }

    public void init() {
        // The same message type is registered under discriminators 0 and 1, once per receiving
        // side, so both directions share one codec and handler.
        CHANNEL.registerMessage(CoreMessage.Handler.class, CoreMessage.class, 0, net.minecraftforge.fml.relauncher.Side.SERVER);
        CHANNEL.registerMessage(CoreMessage.Handler.class, CoreMessage.class, 1, net.minecraftforge.fml.relauncher.Side.CLIENT);
    }

    @Override
    protected <T> void registerPacket(PacketContainer<T> container) {
        // Keyed by the identifier's string form because that is what goes on the wire; a second
        // container with the same id replaces the first.
        byId.put(container.packetIdentifier().toString(), container);
    }

    @Override
    public <T> void sendToServer(T packet, boolean ignoreCheck) {
        PacketContainer<T> container = lookup(packet);
        CHANNEL.sendToServer(new CoreMessage(container.packetIdentifier().toString(), encode(container, packet)));
    }

    @Override
    public <T> void sendToClient(T packet, EntityPlayerMP player, boolean ignoreCheck) {
        PacketContainer<T> container = lookup(packet);
        CHANNEL.sendTo(new CoreMessage(container.packetIdentifier().toString(), encode(container, packet)), player);
    }

    void receive(CoreMessage message, MessageContext ctx) {
        PacketContainer<?> container = byId.get(message.getPacketId());
        // Unknown ids are logged and dropped, so a registration mismatch with the other side does
        // not throw here.
        if (container == null) {
            Constants.LOG.warn("[JourneyMap] Received packet for unregistered id: {}", message.getPacketId());
            return;
        }
        byte[] payload = message.getPayload();

        // Decoding and handling run later on the main thread: the server queues them with the
        // sending player as context, and the client queues them with no sender.
        if (ctx.side.isServer()) {
            EntityPlayerMP sender = ctx.getServerHandler().field_147369_b;
            sender.field_71133_b.func_152344_a(() -> dispatch(container, payload, sender, Side.SERVER));
        } else {
            ClientThreadExecutor.schedule(() -> dispatch(container, payload, null, Side.CLIENT));
        }
    }

    private <T> void dispatch(PacketContainer<T> container, byte[] payload, EntityPlayerMP sender, Side side) {
        // The wrapped buffer reads the same array without copying it.
        PacketBuffer buffer = new PacketBuffer(Unpooled.wrappedBuffer(payload));
        T message = container.decoder().apply(buffer);
        container.handler().accept(new PacketContext<>(sender, message, side));
    }

    private <T> byte[] encode(PacketContainer<T> container, T packet) {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        container.encoder().accept(packet, buffer);
        // Copying only the readable bytes leaves out the buffer's unused capacity, so the payload
        // is exactly what the encoder wrote.
        byte[] out = new byte[buffer.readableBytes()];
        buffer.readBytes(out);
        return out;
    }

    @SuppressWarnings("unchecked")
    private <T> PacketContainer<T> lookup(T packet) {
        // The lookup uses the exact runtime class, so a subclass of a registered packet type is
        // not found and throws.
        PacketContainer<T> container = (PacketContainer<T>) PACKET_MAP.get(packet.getClass());
        if (container == null) {
            throw new RegistrationException("No JourneyMap packet registered for " + packet.getClass().getName());
        }
        return container;
    }
}
