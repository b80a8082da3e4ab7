package journeymap.client;

import journeymap.api.services.EventBus;
import journeymap.api.v2.common.event.common.WaypointGroupEvent;
import journeymap.common.Journeymap;
import journeymap.common.waypoint.WaypointGroupStore;

import net.fabricmc.api.ClientModInitializer;

/**
 * The mod's client entrypoint, named in fabric.mod.json.
 */
public class JourneymapClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        Journeymap.getLogger().info("Client started");
        WaypointGroupStore.getInstance().load();
        // A deleted group takes its waypoints with it, or leaves them to Default.
        EventBus.subscribe(WaypointGroupEvent.class, event -> {
            if (event.context() == WaypointGroupEvent.Context.DELETED) {
                WaypointGroupStore.getInstance().remove(event.group(), event.deleteWaypoints());
            }
        });
    }
}
