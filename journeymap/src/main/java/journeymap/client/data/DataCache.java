package journeymap.client.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import journeymap.api.v2.common.waypoint.Waypoint;
import journeymap.api.v2.common.waypoint.WaypointGroup;
import journeymap.common.waypoint.WaypointGroupStore;

/**
 * The waypoints of each group (every waypoint for All), gathered from the store once and kept
 * until invalidated.
 */
public class DataCache {
    public static final DataCache INSTANCE = new DataCache();
    private final Map<String, List<Waypoint>> waypointsByGroup = new HashMap<>();

    public List<Waypoint> getWaypoints(WaypointGroup group) {
        return waypointsByGroup.computeIfAbsent(group.getGuid(), guid -> WaypointGroupStore.getInstance().getWaypoints().stream()
                .filter(waypoint -> WaypointGroupStore.ALL.equals(group) || guid.equals(waypoint.getGroupId()))
                .toList());
    }

    public void invalidateWaypointSteps() {
        waypointsByGroup.clear();
    }
}
