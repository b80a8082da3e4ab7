/*
 * Draws one row of the group list, showing the group name with its waypoint count, and tracks
 * whether the row is selected from clicks. A left click selects the row. While the row is
 * selected, a press on the three-line button opens a menu with Edit, plus Delete for groups that
 * are neither locked nor the default. A right click or a double click opens the edit popup
 * directly. Deletion goes through DeleteConfirmGroupPopup, and its answer is posted as a
 * WaypointGroupEvent on the EventBus. The bounds recorded while drawing are reused by
 * renderTransferStatus to outline the row.
 */
package journeymap.client.ui.waypointmanager.group;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import journeymap.api.services.EventBus;
import journeymap.api.v2.client.util.tuple.Tuple2;
import journeymap.api.v2.common.event.common.WaypointGroupEvent;
import journeymap.api.v2.common.waypoint.WaypointGroup;
import journeymap.client.render.draw.DrawUtil;
import journeymap.client.ui.component.DropDownItem;
import journeymap.client.ui.component.SelectableParent;
import journeymap.client.ui.component.Slot;
import journeymap.client.ui.component.buttons.Button;
import journeymap.client.ui.component.buttons.ThreeLineButton;
import journeymap.client.ui.component.popupscreenbutton.PopupMenu;
import journeymap.client.ui.option.SlotMetadata;
import journeymap.client.ui.waypointmanager.ManagerSlot;
import journeymap.common.waypoint.WaypointGroupStore;

import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_5481;

import org.jetbrains.annotations.NotNull;

public class GroupSlot extends ManagerSlot implements SelectableParent {
    private final WaypointGroup group;
    private int width;
    private int height;
    boolean selected = false;
    private int x;
    private int y;
    /**
     * Set when a press opens a popup, so the following release does not recompute the selection.
     * It is cleared on every release.
     */
    boolean popupWasOpen = false;
    Button editButton;
    PopupMenu popupMenu;
    /**
     * Built once in the constructor, so the name, description and waypoint count reflect the group
     * at that moment.
     */
    ToolTipMeta tooltips;

    public GroupSlot(WaypointGroup group, int width, int height) {
        super();
        this.group = group;
        this.width = width;
        this.height = height;
        this.editButton = new ThreeLineButton(2, 10, 10, this::optionsClicked);
        buildTooltips();
    }

    private void buildTooltips() {
        List<class_5481> tooltip = new ArrayList<>();
        tooltip.add(class_5481.method_30747(group.getName(), class_2583.field_24360.method_27706(class_124.field_1075)));
        if (group.getDescription() != null) {
            tooltip.add(class_5481.method_30747(group.getDescription(), class_2583.field_24360.method_27706(class_124.field_1075)));
        }
        // The count stays fixed in the tooltip until buildTooltips runs again.
        tooltip.add(class_5481.method_30747("Waypoints: " + group.getWaypointIds().stream().count(), class_2583.field_24360.method_27706(class_124.field_1060)));
        tooltip.add(class_5481.method_30747("Id: " + group.getGuid(), class_2583.field_24360.method_27706(class_124.field_1078)));
        tooltips = new ToolTipMeta(tooltip);
    }

    private void optionsClicked(class_4185 button) {
        this.optionsPopup(button.method_46426(), button.method_46427());
    }

    private void editGroup(class_4185 button) {
        new EditGroupPopup(class_2561.method_43471("Edit Group"), group).display();
    }

    private void deleteGroup(class_4185 button) {
        // The method reference resolves to the Tuple2 overload below, which runs when the popup
        // closes.
        new DeleteConfirmGroupPopup(class_2561.method_43471("Delete Group " + group.getName()), this::deleteGroup).display();
    }

    protected void deleteGroup(Tuple2<Boolean, Boolean> tuple2) {
        // Nothing is removed in this class. The group and the popup's checkbox answer (whether its
        // waypoints go with it) are sent out as a DELETED event.
        EventBus.post(new WaypointGroupEvent(group, WaypointGroupEvent.Context.DELETED, tuple2.b()));
    }

    private void optionsPopup(int x, int y) {
        // The ALL group never gets a menu.
        if (!WaypointGroupStore.ALL.equals(group)) {
            ArrayList<DropDownItem> list = Lists.newArrayList(new DropDownItem(this, this.group.getGuid(), true,
                    "Edit", this::editGroup));
            // The menu is attached to whichever screen the client currently shows.
            popupMenu = new PopupMenu(class_310.method_1551().field_1755);
            popupMenu.setClickLoc(x, y);
            // Locked and default groups can still be edited but get no Delete entry, matching
            // EditGroupPopup's lock on their name.
            if (!group.isLocked() && !WaypointGroupStore.DEFAULT.equals(group)) {
                list.add(new DropDownItem(this, this.group.getGuid(), true, "Delete", this::deleteGroup));
            }
            popupMenu.display(list);
        }
    }

    @Override
    public int compareTo(@NotNull ManagerSlot o) {
        return 0;
    }

    @Override
    public Collection<SlotMetadata> getMetadata() {
        return null;
    }

    @Override
    public boolean method_25400(char typedChar, int modifiers) {
        return false;
    }

    @Override
    public boolean method_25404(int key, int scancode, int modifiers) {
        return false;
    }

    @Override
    public List<? extends Slot> getChildSlots(int listWidth, int columnWidth) {
        return new ArrayList<>();
    }

    @Override
    public SlotMetadata getLastPressed() {
        return null;
    }

    @Override
    public SlotMetadata getCurrentTooltip() {
        return tooltips;
    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public int getColumnWidth() {
        return 0;
    }

    @Override
    public boolean contains(SlotMetadata slotMetadata) {
        return false;
    }

    @Override
    public void method_25343(class_332 graphics, int slotIndex, int y, int x, int rowWidth, int itemHeight, int mouseX, int mouseY, boolean isMouseOver, float partialTicks) {
        // Position and size are stored on every draw, so renderTransferStatus and the edit button
        // use the latest row bounds.
        this.x = x;
        this.y = y;
        this.width = rowWidth;
        this.height = itemHeight;

        this.editButton.method_46421(x + 1);
        this.editButton.method_46419(y + 3);

        class_327 font = class_310.method_1551().field_1772;
        // A hovered row is drawn opaque in the hover color and other rows at 40% alpha. A selected
        // row gets an extra opaque hover-colored layer on top. Both rectangles stop 4 pixels short
        // of the row width.
        Integer color = isMouseOver ? backgroundHover : background;
        float alpha = isMouseOver ? 1f : .4f;
        DrawUtil.drawRectangle(graphics, x, y, rowWidth - 4, itemHeight, color, alpha);
        if (selected) {
            DrawUtil.drawRectangle(graphics, x, y, rowWidth - 4, itemHeight, backgroundHover, 1f);

        }
        // The label starts 15 pixels in, past the 10-pixel edit button placed at x + 1. For
        // example, a group named Home with three waypoint ids reads "Home (3)".
        graphics.method_25303(font, String.format("%s (%s)", group.getName(), group.getWaypointIds().size()), x + 15, y + 3, -1);

        // The edit button is drawn only on the selected row and never for the ALL group.
        if (selected && !WaypointGroupStore.ALL.equals(group)) {
            editButton.method_25394(graphics, mouseX, mouseY, partialTicks);
        }
    }

    public void renderTransferStatus(class_332 graphics, boolean transferable) {
        // The outline is green when the row can take a transfer and red otherwise. It is drawn at
        // 80% alpha over the bounds from the last draw.
        int color = transferable ? 0x00FF00 : 0xFF0000;
        outline(graphics, x, y, width - 4, height, color, 0.8F);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        long clickTime = class_156.method_658();
        // A double click is a second press of the same button within 250 ms of the previous press.
        // For example, presses at 1000 ms and 1200 ms count, but presses at 1000 ms and 1300 ms do
        // not.
        this.doubleclick = clickTime - this.lastClickTime < 250L && this.lastClickButton == button;
        // A right click or double click opens the edit popup at once and sets popupWasOpen, so the
        // release leaves the selection alone.
        if (button == 1 || doubleclick) {
            popupWasOpen = true;
            editGroup(null);
            lastClickTime = clickTime;
            lastClickButton = button;
            return true;
        } else {
            // Selection follows whether the press landed inside this row, so a press elsewhere
            // deselects it. The edit button gets the press only when the row is selected, and a
            // hit on it sets popupWasOpen.
            selected = method_25405(mouseX, mouseY);
            if (selected) {
                popupWasOpen = editButton.method_25402(mouseX, mouseY, button);
            }
            lastClickTime = clickTime;
            lastClickButton = button;
            return selected;
        }
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // With no popup opened, the release decides the selection from its own position.
        if (!popupWasOpen) {
            selected = method_25405(mouseX, mouseY);
        }
        popupWasOpen = false;
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return super.method_25403(mouseX, mouseY, button, dragX, dragY);
    }

    public WaypointGroup getGroup() {
        return group;
    }

    @Override
    public void setSelected(DropDownItem button) {
        // popupMenu is set only after optionsPopup has built a menu.
        popupMenu.setSelected(button);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("group", group.getName())
                .toString();
    }
}
