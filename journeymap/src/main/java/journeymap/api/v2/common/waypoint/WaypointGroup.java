package journeymap.api.v2.common.waypoint;

import java.util.List;
import java.util.Objects;

import journeymap.client.data.DataCache;

/**
 * A named group of waypoints, with a colour that can override theirs. Groups are equal when their
 * guids are.
 */
public class WaypointGroup {
    private String guid;
    private String name;
    private String description;
    private Integer color;
    private boolean colorOverride;
    private boolean enabled = true;
    private boolean locked;

    /**
     * For the file reader: fields a group leaves out keep these defaults.
     */
    private WaypointGroup() {
    }

    public WaypointGroup(String guid, String name, boolean locked) {
        this.guid = guid;
        this.name = name;
        this.locked = locked;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean colorOverride() {
        return colorOverride;
    }

    public void setColorOverride(boolean colorOverride) {
        this.colorOverride = colorOverride;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * The guids of the group's waypoints, read from the DataCache.
     */
    public List<String> getWaypointIds() {
        return DataCache.INSTANCE.getWaypoints(this).stream().map(Waypoint::getGuid).toList();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WaypointGroup other && Objects.equals(guid, other.guid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(guid);
    }
}
