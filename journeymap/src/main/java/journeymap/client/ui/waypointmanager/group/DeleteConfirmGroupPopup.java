/*
 * Asks the user to confirm deleting a waypoint group and returns the answer to the OnClose
 * callback as a pair. The first value is true when Delete is pressed. The second carries the
 * checkbox choice of whether the group's waypoints are deleted too. The checkbox callback keeps
 * deleteWaypoints current, delete() packs it into the response, and onClosed passes that response
 * to the callback before the screen closes. method_25426 builds the layout, method_48640 places
 * it, and the background sprite is drawn around the layout's bounds.
 */
package journeymap.client.ui.waypointmanager.group;

import journeymap.api.v2.client.util.tuple.Tuple2;
import journeymap.client.ui.component.buttons.CheckBox;
import journeymap.client.ui.component.popupscreenbutton.PopupButtonScreen;
import journeymap.common.waypoint.WaypointGroupStore;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_5244;
import net.minecraft.class_7843;
import net.minecraft.class_7919;
import net.minecraft.class_7940;
import net.minecraft.class_8667;

public class DeleteConfirmGroupPopup extends PopupButtonScreen<Tuple2<Boolean, Boolean>> {
    private final class_8667 layout;  // Main layout container
    private static final class_2960 BACKGROUND_SPRITE = class_2960.method_60654("popup/background");
    /**
     * Starts false to match the checkbox's initial unchecked state, and only the checkbox callback
     * changes it.
     */
    private boolean deleteWaypoints = false;

    protected DeleteConfirmGroupPopup(class_2561 title, OnClose<Tuple2<Boolean, Boolean>> onClose) {
        super(title);
        layout = class_8667.method_52741();
        super.setOnClosed(onClose);
    }

    @Override
    protected void method_25426() {
        CheckBox checkbox = new CheckBox("Delete Waypoints with Group", false, (b) -> setDeleteWaypoints(((CheckBox) b).getToggled()));
        // The tooltip reads the default group's name from WaypointGroupStore.DEFAULT each time the
        // widgets are built.
        checkbox.method_47400(class_7919.method_47407(class_2561.method_43470("Enabling this will delete all the waypoints in this group. " +
                "Unchecking it will move all the waypoints to the " + WaypointGroupStore.DEFAULT.getName() + " group.")));

        layout.method_52735(12).method_52740().method_46467();
        layout.method_52736(new class_7940(this.field_22785.method_27661().method_27692(class_124.field_1067), this.field_22793).method_48984(150).method_48981(true));
        layout.method_52736(checkbox);

        class_8667 bottomButtons = class_8667.method_52742();
        bottomButtons.method_52735(6);
        bottomButtons.method_52736(class_4185.method_46430(class_2561.method_43471("Delete"), (b) -> this.delete())
                .method_46432(this.field_22793.method_27525(class_5244.field_41873) + 10).method_46431());
        bottomButtons.method_52736(class_4185.method_46430(class_5244.field_24335, b -> super.method_25419())
                .method_46432(this.field_22793.method_27525(class_5244.field_24335) + 10).method_46431());

        layout.method_52736(bottomButtons);

        layout.method_48206(child -> this.method_37063(child));

        // Runs after every child is added, so the layout is sized and placed with all of its
        // widgets.
        this.method_48640();
    }

    @Override
    public void renderPopupScreenBackground(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.method_52752(guiGraphics);
        // The sprite reaches 18 pixels past the layout on each side, which is why 36 is added to
        // the width and height. For example, a 150x60 layout at (100, 80) gets a 186x96 background
        // at (82, 62).
        guiGraphics.method_52706(BACKGROUND_SPRITE, layout.method_46426() - 18, layout.method_46427() - 18, layout.method_25368() + 36, layout.method_25364() + 36);
    }

    private void delete() {
        // The first value is always true here. The Cancel button does not go through this method.
        setResponseAndClose(new Tuple2<>(true, deleteWaypoints));
    }

    private void setDeleteWaypoints(boolean deleteWaypoints) {
        this.deleteWaypoints = deleteWaypoints;
    }

    @Override
    protected void onClosed() {
        // The callback gets the response before the screen is closed.
        onClose.closed(response);
        super.method_25419();
    }

    protected void method_48640() {
        // The layout's size is recomputed first, so the placement within method_48202's rectangle
        // uses the current bounds.
        layout.method_48222();
        class_7843.method_48634(layout, this.method_48202());
    }
}
