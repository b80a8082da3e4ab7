/*
 * Passes each of the six ClientNetworkDispatcher calls, with its arguments unchanged, to the
 * dispatcher given at construction. What is actually sent depends on that wrapped implementation.
 */
package journeymap.common.network.dispatch;

import net.minecraft.class_2338;

/**
 * Sends messages to the server.
 */
public class ClientNetworkDispatcherImpl implements ClientNetworkDispatcher
{
    /**
     * No method checks this for null, so a null given to the constructor fails only on the first
     * send.
     */
    protected final ClientNetworkDispatcher dispatcher;

    public ClientNetworkDispatcherImpl(final ClientNetworkDispatcher dispatcher)
    {
        this.dispatcher = dispatcher;
    }

    @Override
    public void sendTeleportPacket(double x, int y, double z, String dimension)
    {
        this.dispatcher.sendTeleportPacket(x, y, z, dimension);
    }

    public void sendServerAdminScreenRequest(int type, String dimension)
    {
        this.dispatcher.sendServerAdminScreenRequest(type, dimension);
    }

    public void sendSaveAdminDataPacket(int type, String payload, String dimension)
    {
        this.dispatcher.sendSaveAdminDataPacket(type, payload, dimension);
    }

    public void sendPermissionRequest()
    {
        this.dispatcher.sendPermissionRequest();
    }

    public void sendWorldIdRequest()
    {
        this.dispatcher.sendWorldIdRequest();
    }

    public void sendBiomeRequest(class_2338 blockPos)
    {
        this.dispatcher.sendBiomeRequest(blockPos);
    }

}
