package journeymap.api.v2.common.event.common;

import journeymap.api.v2.common.waypoint.WaypointGroup;

/**
 * Something that happened to a waypoint group; a deletion says whether the group's waypoints go
 * with it.
 */
public record WaypointGroupEvent(WaypointGroup group, Context context, boolean deleteWaypoints) {
    public enum Context {
        DELETED
    }
}
