package journeymap.api.common.waypoint;

import java.util.UUID;

import journeymap.api.v2.common.waypoint.WaypointGroup;

/**
 * Makes new waypoint groups, each with a fresh guid.
 */
public class WaypointFactoryImpl {
    public static final WaypointFactoryImpl instance = new WaypointFactoryImpl();

    public WaypointGroup createWaypointGroup(String name) {
        return new WaypointGroup(UUID.randomUUID().toString(), name, false);
    }
}
