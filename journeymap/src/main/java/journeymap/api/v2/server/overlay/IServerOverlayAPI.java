package journeymap.api.v2.server.overlay;

import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * Overlays are scoped per player and per group, so the same shape ID in different groups or for
 * different players names different overlays.
 */
public interface IServerOverlayAPI {

    /**
     * Show one or more server-driven polygons to a player.
     * Shapes are grouped by {@code groupId}.
     * Call {@link #remove} or {@link #clearAll} to hide overlays.
     */
    void show(ServerPlayerEntity player, String groupId, ServerPolygon... polygons);

    /**
     * Remove a single overlay by shape ID.
     */
    void remove(ServerPlayerEntity player, String groupId, String shapeId);

    /**
     * Clear the server overlays of a group from a player.
     */
    void clearAll(ServerPlayerEntity player, String groupId);

}
