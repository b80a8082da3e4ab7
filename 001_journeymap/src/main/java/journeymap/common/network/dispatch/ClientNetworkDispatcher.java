package journeymap.common.network.dispatch;

import net.minecraft.util.math.BlockPos;

/**
 * Sends messages to the server.
 */
public interface ClientNetworkDispatcher
{
    /**
     * Teleport target: x and z are doubles, y a whole number, in the named dimension.
     */
    void sendTeleportPacket(double x, int y, double z, String dimension);

    void sendServerAdminScreenRequest(int type, String dimension);

    void sendSaveAdminDataPacket(int type, String payload, String dimension);

    void sendPermissionRequest();

    void sendWorldIdRequest();

    void sendBiomeRequest(BlockPos blockPos);
}
