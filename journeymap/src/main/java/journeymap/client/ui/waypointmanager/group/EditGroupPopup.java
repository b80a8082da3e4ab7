/*
 * Edits a waypoint group's name, enabled flag, color and color-override setting, and writes the
 * group to WaypointGroupStore when the popup closes. The color picker and the override checkbox
 * write into the group as soon as they change. The name and the enabled flag are held in the text
 * box and the enabled field until save() or onClosed copies them over. A group that is locked, or
 * is the default group, gets a read-only name box and a red Locked label. The one-argument
 * constructor edits a new group with an empty name from WaypointFactoryImpl, so this popup can
 * also create a group.
 */
package journeymap.client.ui.waypointmanager.group;

import java.awt.Color;

import journeymap.api.common.waypoint.WaypointFactoryImpl;
import journeymap.api.v2.common.waypoint.WaypointGroup;
import journeymap.client.data.DataCache;
import journeymap.client.ui.component.TextBox;
import journeymap.client.ui.component.buttons.CheckBox;
import journeymap.client.ui.component.popupscreenbutton.PopupButtonScreen;
import journeymap.client.ui.component.popupscreenbutton.colorpicker.ColorPickerButton;
import journeymap.common.waypoint.WaypointGroupStore;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_5244;
import net.minecraft.class_7843;
import net.minecraft.class_7847;
import net.minecraft.class_7919;
import net.minecraft.class_7940;
import net.minecraft.class_8667;

public class EditGroupPopup extends PopupButtonScreen<WaypointGroup> {
    private final class_8667 layout;  // Main layout container
    private TextBox textBox;
    /**
     * Used as the picker's starting color when the group has no color. It is RGB (20, 20, 20),
     * packed by java.awt.Color.getRGB with full alpha.
     */
    protected static Integer defaultGroupColor = new Color(20, 20, 20).getRGB();
    private final WaypointGroup group;
    /**
     * Starts from the group's flag. Only the Enabled checkbox callback changes this field, and
     * save() and onClosed copy it into the group.
     */
    private boolean enabled;

    public EditGroupPopup(class_2561 title, WaypointGroup group) {
        super(title);
        this.layout = class_8667.method_52741();
        this.group = group;
        // A null group is shown as enabled.
        this.enabled = group == null || group.isEnabled();
    }

    public EditGroupPopup(class_2561 title) {
        this(title, WaypointFactoryImpl.instance.createWaypointGroup(""));
    }

    @Override
    protected void method_25426() {
        textBox = new TextBox(group.getName(), this.field_22793, 120, 20);

        // Toggling writes straight into the group rather than waiting for save().
        CheckBox colorOverride = new CheckBox("Color Override", group.colorOverride(), (b) -> group.setColorOverride(((CheckBox) b).getToggled()));
        colorOverride.method_47400(class_7919.method_47407(class_2561.method_43470("Enabling this will force all waypoints in this group to " +
                "use the group color. If unchecked waypoints will use their individual color")));

        layout.method_52735(12).method_52740().method_46467();
        layout.method_52736(new class_7940(this.field_22785.method_27661().method_27692(class_124.field_1067), this.field_22793).method_48984(150).method_48981(true));
        // Only the name box becomes read-only for locked and default groups. The other controls
        // stay usable.
        if (group.isLocked() || WaypointGroupStore.DEFAULT.equals(group)) {
            textBox.method_1888(false);
            layout.method_52736(new class_7940(class_2561.method_43471("Locked").method_27661()
                    .method_27692(class_124.field_1061), this.field_22793).method_48984(150).method_48981(true));
        }

        layout.method_52736(enabledCheckbox());

        class_8667 colors = class_8667.method_52742();
        colors.method_52735(6);
        // Captured once here, so the picker always starts from the color the group had when the
        // widgets were built. Each pick goes straight to group.setColor.
        Integer initGroupColor = group.getColor() == null ? defaultGroupColor : group.getColor();
        colors.method_52736(new ColorPickerButton(20, 20,
                () -> initGroupColor,
                b -> group.setColor(b.color())));
        colors.method_52738(colorOverride, class_7847::method_46474);

        class_8667 bottomButtons = class_8667.method_52742();
        bottomButtons.method_52735(6);
        bottomButtons.method_52736(class_4185.method_46430(class_2561.method_43471("jm.waypoint.save"), (b) -> this.save())
                .method_46432(this.field_22793.method_27525(class_5244.field_41873) + 10).method_46431());
        bottomButtons.method_52736(class_4185.method_46430(class_5244.field_24335, b -> super.method_25419())
                .method_46432(this.field_22793.method_27525(class_5244.field_24335) + 10).method_46431());

        // The text box sits in its own row, added after the Enabled checkbox and before the colors
        // row and the buttons, which sets the vertical order.
        layout.method_52736(class_8667.method_52742().method_52736(textBox));
        layout.method_52736(colors);
        layout.method_52736(bottomButtons);

        layout.method_48206(child -> this.method_37063(child));

        this.method_48640();
    }

    @Override
    public void renderPopupScreenBackground(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.method_52752(guiGraphics);
        guiGraphics.method_52706(BACKGROUND_SPRITE, layout.method_46426() - 18, layout.method_46427() - 18, layout.method_25368() + 36, layout.method_25364() + 36);
    }

    private CheckBox enabledCheckbox() {
        return new CheckBox("Enabled", enabled, (button) -> {
            this.setEnabled(((CheckBox) button).getToggled());
        });
    }

    private void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private void save() {
        String name = textBox.method_1882();
        // An empty name is ignored and the popup stays open. Otherwise the name and the enabled
        // flag are written before the group is handed back as the response.
        if (!name.isEmpty()) {
            group.setName(name);
            group.setEnabled(enabled);
            setResponseAndClose(group);
        }
    }

    @Override
    protected void onClosed() {
        // With no group, the response goes to the callback. Otherwise the text box contents and
        // the enabled flag are copied into the group, the group is put into WaypointGroupStore,
        // and DataCache drops its waypoint steps.
        if (group == null) {
            onClose.closed(response);
        } else {
            group.setName(textBox.method_1882());
            group.setEnabled(enabled);
            WaypointGroupStore.getInstance().put(this.group);
            DataCache.INSTANCE.invalidateWaypointSteps();
        }
        super.method_25419();
    }

    protected void method_48640() {
        layout.method_48222();
        class_7843.method_48634(layout, this.method_48202());
    }
}
