/*
 * Pairs a packet object with its container so it can be sent as a custom payload, taking its id
 * and encoder from that container.
 */
package journeymap.common.network.neoforge;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record NeoForgePacket<T>(NeoForgePacketContainer<T> container, T packet) implements CustomPacketPayload
{
    @Override
    public void write(final FriendlyByteBuf buff)
    {
        // Serialization is left entirely to the container's encoder; the record writes no bytes of
        // its own.
        this.container().encoder().accept(this.packet(), buff);
    }

    @Override
    public ResourceLocation id()
    {
        return container().packetIdentifier();
    }
}
