/*
 * Shows the waypoint manager's group slots in a scrolling list. The list width is narrowed by a
 * fixed offset so the scrollbar sits inside the panel's right edge. Keyboard navigation is handled
 * here: two directions move focus between slots and tell the WaypointManager which group is
 * selected, while the other two store and restore the focused slot index through lastIndex. Calls
 * to the parent's drawing methods are wrapped so that a thrown error is printed instead of
 * propagating. The panel draws no background of its own.
 */
package journeymap.client.ui.waypointmanager.group;

import journeymap.client.ui.component.ScrollListPane;
import journeymap.client.ui.component.Slot;
import journeymap.client.ui.waypointmanager.WaypointManager;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_8016;
import net.minecraft.class_8023;
import net.minecraft.class_8028;

public class GroupPanel<T extends GroupSlot> extends ScrollListPane<T> {
    /**
     * Holds the index of the focused child, saved by one navigation direction and used by another.
     * A value of -1 means nothing is stored.
     */
    private int lastIndex = -1;
    /**
     * Pixels taken off the list width, which also pull the scrollbar to the left.
     */
    final int offset = 7;
    final WaypointManager manager;

    public GroupPanel(class_310 mc, WaypointManager manager, int x, int y, int width, int height, int slotHeight) {
        super(mc, x, y, width, height, slotHeight);
        this.manager = manager;
    }

    @Override
    public void updateSize(int width, int height, int x, int y) {
        // x is moved 3 pixels left before the parent sizes the list, and the scrollbar and list
        // width are then derived from the resulting field_22758. For example, if field_22758 is
        // 120 and x is 10, scrollbarX becomes 123 and listWidth becomes 113.
        super.method_55444(width, height, x - 3, y);
        this.scrollbarX = this.field_22758 + x - offset;
        this.listWidth = (this.field_22758 - offset);
    }

    @Override
    public void setListWidth(int width) {
        // The scrollbar position averages the current field_22758 with the new width. For example,
        // 100 and 80 give a scrollbarX of 83 and a listWidth of 73.
        this.scrollbarX = (this.field_22758 + width) / 2 - offset;
        this.listWidth = width - offset;
    }

    @Override
    public void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
        try {
            super.method_48579(graphics, mouseX, mouseY, partialTicks);
        } catch (Throwable t) {
            System.out.println(t);
        }
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        this.method_19355(mouseX, mouseY);
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public void method_25311(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
        try {
            super.method_25311(graphics, mouseX, mouseY, partialTicks);
        } catch (Throwable t) {
            System.out.println(t);
        }
    }

    @Override
    public void method_44397(class_332 guiGraphics, int mouseX, int mouseY, float partialTick, int index, int left, int top, int width, int height) {
        try {
            super.method_44397(guiGraphics, mouseX, mouseY, partialTick, index, left, top, width, height);
        } catch (Throwable t) {
            System.out.println(t);
        }
    }

    @Override
    public void method_44398(class_332 guiGraphics, int top, int width, int height, int outerColor, int innerColor) {
        try {
            super.method_44398(guiGraphics, top, width, height, outerColor, innerColor);
        } catch (Throwable t) {
            System.out.println(t);
        }
    }

    @Override
    public void renderBackground(class_332 graphics, int mouseX, int mouseY, float partialTick) {

    }

    @Override
    public class_8016 method_48205(class_8023 event) {
        Slot focused = null;
        // With no entries there is nothing to focus, so no path is returned.
        if (this.method_25340() == 0) {
            return null;
        }
        if (event instanceof class_8023.class_8024 nav) {
            class_8028 direction = nav.comp_1191();

            switch (direction) {
                case field_41826:
                case field_41827:
                    // Picks the neighbouring child in the event's direction and makes that slot
                    // the manager's selected group.
                    focused = this.method_48197(event.method_48231());
                    if (focused != null) {
                        manager.updateSelectedGroup(focused);
                    }
                    break;
                case field_41829:
                    // Stores the index of the currently focused child so another direction can
                    // return to it. indexOf gives -1 when nothing is focused.
                    lastIndex = method_25396().indexOf(this.method_25336());
                    break;
                case field_41828:
                    // Goes back to the stored index, or to the first slot if none was stored.
                    focused = lastIndex > -1 ? getSlot(lastIndex) : getSlot(0);
                    manager.updateSelectedGroup(focused);
                    break;
            }
            while (true) {
                if (focused == null) {
                    return null;
                } else {
                    class_8016 path;
                    // A slot with no children takes focus itself. Otherwise the slot chooses a
                    // child path using lastIndex.
                    if (focused.method_25396().isEmpty()) {
                        path = class_8016.method_48193(focused);
                    } else {
                        path = focused.focusPathAtIndex(nav, lastIndex);
                    }
                    if (path != null) {
                        // Wraps the slot's path in a path that starts at this panel.
                        return class_8016.method_48192(this, path);
                    }
                }
            }
        }
        // Events that are not navigation events get the parent's handling.
        return super.method_48205(event);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return super.method_25403(mouseX, mouseY, button, dragX, dragY);
    }

    public void unselect() {
        // Only the selected flag on each root slot is cleared. The manager's selected group is not
        // touched here.
        getRootSlots().forEach(slot -> slot.setSelected(false));
    }

    protected boolean method_53812(int button) {
        // Both button 0 and button 1 are accepted, so right clicks reach the slots as well as left
        // clicks.
        return button == 0 || button == 1;
    }

}
