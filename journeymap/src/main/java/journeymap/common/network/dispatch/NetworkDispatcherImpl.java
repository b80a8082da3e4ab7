/*
 * Forwards each of its six methods, arguments unchanged, to the NetworkDispatcher supplied at
 * construction. It adds no logic of its own, so all behaviour, including which players receive
 * what, comes from that delegate.
 */
package journeymap.common.network.dispatch;

import net.minecraft.class_2960;
import net.minecraft.class_3222;

/**
 * Sends messages to players.
 */
public class NetworkDispatcherImpl implements NetworkDispatcher
{
    /**
     * Held final and used without a null check. Because it has the same interface type, it may
     * itself be another wrapper.
     */
    protected final NetworkDispatcher dispatcher;

    public NetworkDispatcherImpl(final NetworkDispatcher dispatcher)
    {
        this.dispatcher = dispatcher;
    }


    /**
     * Nothing is filtered here, so a false showOtherPlayer is still handed to the delegate rather
     * than skipped.
     */
    @Override
    public void sendPlayerLocationPacket(final class_3222 playerEntityMP, final class_3222 otherPlayer, boolean showOtherPlayer)
    {
        this.dispatcher.sendPlayerLocationPacket(playerEntityMP, otherPlayer, showOtherPlayer);
    }

    public void sendClientPermissions(final class_3222 playerEntityMP, final String payload, boolean admin){
        this.dispatcher.sendClientPermissions(playerEntityMP, payload, admin);
    }

    public void sendWaypointPacket(class_3222 sender, String payload, boolean global, String action)
    {
        this.dispatcher.sendWaypointPacket(sender, payload, global, action);
    }

    public void sendServerAdminPacket(class_3222 sender, int type, String payload, String dimension)
    {
        this.dispatcher.sendServerAdminPacket(sender, type, payload, dimension);
    }

    public void sendWorldIdPacket(class_3222 sender, String worldId)
    {
        this.dispatcher.sendWorldIdPacket(sender, worldId);
    }

    public void sendBiomeResource(class_3222 sender, class_2960 biomeResource)
    {
        this.dispatcher.sendBiomeResource(sender, biomeResource);
    }
}
