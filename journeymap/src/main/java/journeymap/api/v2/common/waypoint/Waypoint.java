package journeymap.api.v2.common.waypoint;

/**
 * A named place in the world; it belongs to the group its groupId names.
 */
public class Waypoint {
    private String guid;
    private String name;
    private String groupId;
    private int x;
    private int y;
    private int z;

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
