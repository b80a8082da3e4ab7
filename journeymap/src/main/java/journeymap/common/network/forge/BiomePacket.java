/*
 * Carries one biome query between client and server: a request holds a block position, and a reply
 * holds a biome resource. Both fields are written on every encode, so each one-argument
 * constructor fills the unused field with a placeholder. handle queues the work and then picks a
 * path by reception side: the server answers for the sender at pos, and the client takes in the
 * resource.
 */
package journeymap.common.network.forge;

import java.util.function.Supplier;

import journeymap.client.JourneymapClient;
import journeymap.common.Journeymap;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

public class BiomePacket {
    private ResourceLocation biomeResource;
    private BlockPos pos;

    public BiomePacket() {
    }

    /**
     * The reply form uses a fixed BlockPos constant as the position.
     */
    public BiomePacket(ResourceLocation biomeResource) {
        this.biomeResource = biomeResource;
        this.pos = BlockPos.field_177992_a;
    }

    /**
     * The request form uses an empty resource as the biome.
     */
    public BiomePacket(BlockPos pos) {
        this.pos = pos;
        this.biomeResource = new ResourceLocation("");
    }

    public BiomePacket(PacketBuffer buf) {
        try {
            // If capacity is 1 or less, both fields stay null.
            if(buf.capacity()>1) {
                this.biomeResource = buf.func_192575_l();
                this.pos = buf.func_179259_c();
            }
        } catch (Throwable t) {
            // Read errors are logged and not rethrown.
            Journeymap.getLogger().error(String.format("Failed to read message for teleport packet: %s", t));
        }
    }

    public void encode(PacketBuffer buf) {
        try {
            buf.func_192572_a(this.biomeResource);
            buf.func_179255_a(this.pos);

        } catch (Throwable t) {
            Journeymap.getLogger().error("[toBytes]Failed to write message for teleport packet:" + t);
        }
    }

    public static void handle(BiomePacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // Work that needs to be threadsafe (most work)
            if (ctx.get().getDirection().getReceptionSide().isServer()) {
                Journeymap.getInstance().getPacketHandler().handleBiomeRequest(ctx.get().getSender(), packet.pos);
            } else {
                JourneymapClient.getInstance().getPacketHandler().handleBiomeResponse(packet.biomeResource);
            }
        });
        // The packet is marked handled as soon as the work is queued, before that work runs.
        ctx.get().setPacketHandled(true);
    }
}
