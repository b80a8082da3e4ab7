/*
 * Declares the sends aimed at a class_3222: player locations, permissions, waypoints, admin data,
 * world ids and biome resources. NetworkDispatcherImpl wraps another dispatcher, and
 * DispatcherForwardingTest checks that it forwards each call unchanged.
 */
package journeymap.common.network.dispatch;

import net.minecraft.class_2960;
import net.minecraft.class_3222;

/**
 * Sends messages to players.
 */
public interface NetworkDispatcher
{
    void sendPlayerLocationPacket(class_3222 playerEntityMP, class_3222 otherPlayer, boolean showOtherPlayer);

    void sendClientPermissions(class_3222 playerEntityMP, String payload, boolean admin);

    void sendWaypointPacket(class_3222 sender, String payload, boolean global, String action);

    void sendServerAdminPacket(class_3222 sender, int type, String payload, String dimension);

    void sendWorldIdPacket(class_3222 sender, String worldId);

    void sendBiomeResource(class_3222 sender, class_2960 biomeResource);
}
