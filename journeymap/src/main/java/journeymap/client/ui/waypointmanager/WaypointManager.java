/*
 * init builds both panels and the New Group button, then method_48640 places them and fills the
 * group list from the store. All comes first, followed by each other store group in store order,
 * with All skipped there so it appears once. Selecting a group, by click or after a refresh,
 * rebuilds the waypoint list from DataCache. A drag from the waypoint panel released on a group
 * row moves the waypoint through the store and refreshes both lists.
 */
package journeymap.client.ui.waypointmanager;

import java.util.ArrayList;
import java.util.List;

import journeymap.api.v2.common.waypoint.WaypointGroup;
import journeymap.client.data.DataCache;
import journeymap.client.ui.component.Slot;
import journeymap.client.ui.waypointmanager.group.EditGroupPopup;
import journeymap.client.ui.waypointmanager.group.GroupPanel;
import journeymap.client.ui.waypointmanager.group.GroupSlot;
import journeymap.client.ui.waypointmanager.waypoint.WaypointPanel;
import journeymap.client.ui.waypointmanager.waypoint.WaypointSlot;
import journeymap.common.waypoint.WaypointGroupStore;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * The groups on the left (All, Default, then the others), the selected group's waypoints on the
 * right, and a button for a new group. A waypoint dragged onto a group row moves into that group,
 * unless the group is All or holds it already.
 */
public class WaypointManager extends class_437 {
    private static final int SLOT_HEIGHT = 16;
    private GroupPanel<GroupSlot> groupPanel;
    private WaypointPanel<WaypointSlot> waypointPanel;
    private class_4185 newGroupButton;
    private WaypointGroup selectedGroup = WaypointGroupStore.ALL;

    public WaypointManager() {
        super(class_2561.method_43470("Waypoint Manager"));
    }

    @Override
    protected void method_25426() {
        groupPanel = method_37063(new GroupPanel<>(field_22787, this, 10, 24, 130, field_22790 - 64, SLOT_HEIGHT));
        waypointPanel = method_37063(new WaypointPanel<>(field_22787, 150, 24, field_22789 - 160, field_22790 - 64, SLOT_HEIGHT));
        newGroupButton = method_37063(class_4185.method_46430(class_2561.method_43470("New Group"),
                b -> new EditGroupPopup(class_2561.method_43470("New Group")).display()).method_46432(80).method_46431());
        // This is the same call a resize makes, so the first fill and later refreshes follow one
        // path.
        method_48640();
    }

    /**
     * Places the panels and fills them again from the store, keeping the selected group while it
     * still exists.
     */
    @Override
    protected void method_48640() {
        // On a 427 by 240 screen, the group panel is 130 by 176 at (10, 24), the waypoint panel is
        // 267 by 176 at (150, 24), and the button sits at y 210.
        groupPanel.updateSize(130, field_22790 - 64, 10, 24);
        waypointPanel.updateSize(field_22789 - 160, field_22790 - 64, 150, 24);
        newGroupButton.method_46421(10);
        newGroupButton.method_46419(field_22790 - 30);
        List<GroupSlot> slots = new ArrayList<>();
        slots.add(new GroupSlot(WaypointGroupStore.ALL, 130, SLOT_HEIGHT));
        for (WaypointGroup group : WaypointGroupStore.getInstance().getGroups()) {
            if (!WaypointGroupStore.ALL.equals(group)) {
                slots.add(new GroupSlot(group, 130, SLOT_HEIGHT));
            }
        }
        groupPanel.setSlots(slots);
        // Groups match by guid, so the previous selection survives a rebuild. Otherwise it falls
        // back to slots.get(0), the All row, which is always present.
        updateSelectedGroup(slots.stream().filter(slot -> slot.getGroup().equals(selectedGroup)).findFirst().orElse(slots.get(0)));
        method_25395(groupPanel);
    }

    public void updateSelectedGroup(Slot slot) {
        GroupSlot groupSlot = (GroupSlot) slot;
        selectedGroup = groupSlot.getGroup();
        // Clears the previous selection before marking this row.
        groupPanel.unselect();
        groupSlot.setSelected(true);
        groupPanel.method_25395(groupSlot);
        waypointPanel.setSlots(DataCache.INSTANCE.getWaypoints(selectedGroup).stream().map(WaypointSlot::new).toList());
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        boolean handled = super.method_25402(mouseX, mouseY, button);
        // Runs whether or not a widget took the press, so any click over a group row selects it;
        // the screen still returns super's answer.
        groupPanel.method_19355(mouseX, mouseY).ifPresent(slot -> updateSelectedGroup((Slot) slot));
        return handled;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Both are read before the release is passed on, so the drop uses the drag and the row as
        // they stood when the button came up.
        WaypointSlot dragged = waypointPanel.getDraggingSlot();
        GroupSlot target = dropTarget(mouseX, mouseY);
        boolean handled = super.method_25406(mouseX, mouseY, button);
        if (dragged != null && target != null && transferable(target, dragged)) {
            WaypointGroupStore.getInstance().moveWaypoint(dragged.getWaypoint(), target.getGroup());
            // Rebuilds both panels so the moved waypoint shows under its new group.
            method_48640();
        }
        return handled;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        // The title is centred at y 8; a 100-pixel title on a 427-pixel screen starts at x 163.
        graphics.method_25303(field_22793, field_22785.getString(), (field_22789 - field_22793.method_27525(field_22785)) / 2, 8, -1);
        super.method_25394(graphics, mouseX, mouseY, delta);
        WaypointSlot dragged = waypointPanel.getDraggingSlot();
        GroupSlot target = dropTarget(mouseX, mouseY);
        if (dragged != null && target != null) {
            // Drawn after the widgets so the status sits on top of the target row.
            target.renderTransferStatus(graphics, transferable(target, dragged));
        }
    }

    private GroupSlot dropTarget(double mouseX, double mouseY) {
        return (GroupSlot) groupPanel.method_19355(mouseX, mouseY).orElse(null);
    }

    private static boolean transferable(GroupSlot target, WaypointSlot dragged) {
        // All can never receive a drop, and a group already holding the waypoint's guid is
        // refused, so a drop on the waypoint's current group does nothing.
        return !WaypointGroupStore.ALL.equals(target.getGroup())
                && !target.getGroup().getWaypointIds().contains(dragged.getWaypoint().getGuid());
    }
}
