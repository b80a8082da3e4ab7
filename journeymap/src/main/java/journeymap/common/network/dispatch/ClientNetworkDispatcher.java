/*
 * Declares the client's outgoing requests: teleport, admin screen request and save, permissions,
 * world id, and a biome lookup for a class_2338 position.
 */
package journeymap.common.network.dispatch;

import net.minecraft.class_2338;

/**
 * Sends messages to the server.
 */
public interface ClientNetworkDispatcher
{
    void sendTeleportPacket(double x, int y, double z, String dimension);

    void sendServerAdminScreenRequest(int type, String dimension);

    void sendSaveAdminDataPacket(int type, String payload, String dimension);

    void sendPermissionRequest();

    void sendWorldIdRequest();

    void sendBiomeRequest(class_2338 blockPos);
}
