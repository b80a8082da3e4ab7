/*
 * Checks the smaller rules under the manager's behaviour on the same file. The DataCache keeps a
 * group's waypoint list until it is invalidated, two clicks with wait 260 between them are no
 * double click, and drops outside a real group move nothing. A bad colour keeps the picker open,
 * escape and outside clicks close without saving, and a missing file loads as Default alone.
 */
package journeymap.client.ui.waypointmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import journeymap.api.v2.common.waypoint.Waypoint;
import journeymap.client.data.DataCache;
import journeymap.common.waypoint.WaypointGroupStore;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

/**
 * The rules the manager's jobs rest on: the cache, click timing, drops, popups and their closing.
 */
class WaypointRulesTest extends Game {
    @Test
    void theCacheKeepsAGroupsWaypointsUntilInvalidated() {
        List<Waypoint> cached = DataCache.INSTANCE.getWaypoints(WaypointGroupStore.DEFAULT);
        Waypoint iron = WaypointGroupStore.getInstance().getWaypoints().stream().filter(w -> w.getGuid().equals("iron")).findFirst().orElseThrow();
        // Setting the group id directly skips moveWaypoint, so nothing invalidates the cache and
        // the earlier list is still returned.
        iron.setGroupId("default");
        assertEquals(cached, DataCache.INSTANCE.getWaypoints(WaypointGroupStore.DEFAULT));
        DataCache.INSTANCE.invalidateWaypointSteps();
        // After invalidation Default holds Home and the moved Iron Mine, in the store's list
        // order.
        assertEquals(List.of("home", "iron"), WaypointGroupStore.DEFAULT.getWaypointIds());
    }

    @Test
    void clicksFartherApartThanADoubleClickOpenNoEditor() {
        click("Iron Mine");
        run("wait 260");
        click("Iron Mine");
        assertTrue(screen().contains("WaypointManager"), screen());
    }

    @Test
    void dropsOnAllOrBesideTheGroupsMoveNothing() {
        run("press " + at("Iron Mine"), "drag " + at("All (5)"), "release");
        // The drop at 300 180 lands beside the group rows.
        run("press " + at("Gold Mine"), "drag 300 180", "release");
        assertEquals("mines", groupOf("iron"));
        assertEquals("mines", groupOf("gold"));
        assertTrue(screen().contains("Mines (2)"), screen());
    }

    @Test
    void aPickedColourReachesTheGroupAndABadOneKeepsThePickerOpen() {
        openMenu("Mines (2)");
        click("Edit");
        click("ColorPickerButton");
        click("TextBox");
        run("type G");
        click("Save");
        assertTrue(screen().contains("ColorPickerPopup"), screen());
        click("TextBox");
        for (int i = 0; i < 7; i++) {
            run("key backspace");
        }
        run("type 123456");
        click("Save");
        assertTrue(screen().contains("ColorPickerButton \"#123456\""), screen());
        click("Save");
        // The saved int carries FF in the top byte above the six typed digits, so 123456 is stored
        // as 0xFF123456.
        assertEquals(0xFF123456, saved("groups", "mines").get("color").getAsInt());
    }

    @Test
    void escapeClosesAPopupWithoutItsAnswerAndAPressBesideAMenuClosesIt() {
        click("New Group");
        click("TextBox");
        run("type Farms", "key escape");
        assertTrue(screen().contains("WaypointManager"), screen());
        // Escape drops the typed name, so nothing named Farms reaches the file.
        assertFalse(saved().toString().contains("Farms"));

        openMenu("Villages (1)");
        run("click 300 200");
        assertTrue(screen().contains("WaypointManager"), screen());
        assertTrue(screen().contains("Villages (1)"), screen());
    }

    @Test
    void aStoreWithoutAFileHoldsOnlyDefault() throws Exception {
        // Game rewrites the file before each test, so deleting it here leaves the other tests
        // unaffected.
        Files.delete(class_310.method_1551().field_1697.toPath().resolve("journeymap/waypoints.json"));
        WaypointGroupStore.getInstance().load();
        assertEquals(List.of(WaypointGroupStore.DEFAULT), List.copyOf(WaypointGroupStore.getInstance().getGroups()));
        assertTrue(WaypointGroupStore.getInstance().getWaypoints().isEmpty());
    }
}
