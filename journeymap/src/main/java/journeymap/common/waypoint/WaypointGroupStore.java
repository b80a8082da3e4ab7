/*
 * Holds the waypoint groups and waypoints in memory for the client and mirrors them to one JSON
 * file. load rebuilds both collections from the file and seeds Default first each time; put,
 * moveWaypoint and remove change memory and then save the whole file, and the last two also
 * invalidate the DataCache waypoint steps because waypoints change group. Groups are keyed by guid
 * in insertion order, so the file keeps the order in which groups were added, and waypoints refer
 * to a group only through its group id string.
 */
package journeymap.common.waypoint;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import journeymap.api.v2.common.waypoint.Waypoint;
import journeymap.api.v2.common.waypoint.WaypointGroup;
import journeymap.client.data.DataCache;

import net.minecraft.class_310;

/**
 * The groups and waypoints, read from and written to journeymap/waypoints.json in the game folder.
 * Default is always there; All is no stored group but stands for every waypoint.
 */
public class WaypointGroupStore {
    public static final WaypointGroup DEFAULT = new WaypointGroup("default", "Default", false);
    public static final WaypointGroup ALL = new WaypointGroup("all", "All", true);
    private static final WaypointGroupStore INSTANCE = new WaypointGroupStore();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Putting a guid that is already present replaces the value but keeps its place, since
     * LinkedHashMap keeps the first insertion order.
     */
    private final Map<String, WaypointGroup> groups = new LinkedHashMap<>();
    private final List<Waypoint> waypoints = new ArrayList<>();

    /**
     * The file's contents.
     */
    private record Contents(List<WaypointGroup> groups, List<Waypoint> waypoints) {
    }

    public static WaypointGroupStore getInstance() {
        return INSTANCE;
    }

    private static File file() {
        return new File(class_310.method_1551().field_1697, "journeymap/waypoints.json");
    }

    public void load() {
        groups.clear();
        waypoints.clear();
        // Default goes in before the file's groups, so it is there even without a file and stays
        // first; a file group with the same guid replaces the constant but keeps that first place.
        groups.put(DEFAULT.getGuid(), DEFAULT);
        if (file().exists()) {
            try (Reader reader = Files.newBufferedReader(file().toPath())) {
                Contents contents = GSON.fromJson(reader, Contents.class);
                contents.groups().forEach(group -> groups.put(group.getGuid(), group));
                waypoints.addAll(contents.waypoints());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // Runs whether or not a file was read, so cached per-group waypoint lists never outlive a
        // reload.
        DataCache.INSTANCE.invalidateWaypointSteps();
    }

    public void save() {
        file().getParentFile().mkdirs();
        try (Writer writer = Files.newBufferedWriter(file().toPath())) {
            GSON.toJson(new Contents(new ArrayList<>(groups.values()), waypoints), writer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void put(WaypointGroup group) {
        groups.put(group.getGuid(), group);
        save();
    }

    public Collection<WaypointGroup> getGroups() {
        // A live view of the map, so later puts and removes show through it.
        return groups.values();
    }

    public List<Waypoint> getWaypoints() {
        // The store's own list, not a copy; changing a waypoint's group through it skips the cache
        // invalidation that moveWaypoint does.
        return waypoints;
    }

    public void moveWaypoint(Waypoint waypoint, WaypointGroup group) {
        waypoint.setGroupId(group.getGuid());
        // Invalidation follows the group change, so the next cache read sees the waypoint in its
        // new group.
        DataCache.INSTANCE.invalidateWaypointSteps();
        save();
    }

    /**
     * Removes a group and deletes its waypoints, or moves them to Default.
     */
    public void remove(WaypointGroup group, boolean deleteWaypoints) {
        groups.remove(group.getGuid());
        if (deleteWaypoints) {
            // With deleteWaypoints set, every waypoint whose group id matches the removed guid is
            // dropped; otherwise each of them is moved to Default's guid.
            waypoints.removeIf(waypoint -> group.getGuid().equals(waypoint.getGroupId()));
        } else {
            waypoints.stream().filter(waypoint -> group.getGuid().equals(waypoint.getGroupId()))
                    .forEach(waypoint -> waypoint.setGroupId(DEFAULT.getGuid()));
        }
        DataCache.INSTANCE.invalidateWaypointSteps();
        save();
    }
}
