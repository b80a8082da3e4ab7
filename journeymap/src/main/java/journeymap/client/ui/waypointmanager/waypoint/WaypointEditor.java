/*
 * Builds a popup screen for editing one waypoint's name, with a row of tab buttons above an edit
 * section made of a label and a text box. Initialisation adds the tab row, adds the edit section
 * only while defaultTab is false, registers every child through method_37063 and then lays out the
 * whole tree in method_48640. Pressing a tab runs tab(), which rebuilds the screen from scratch,
 * so the layout field and defaultTab are the state shared between building and switching.
 */
package journeymap.client.ui.waypointmanager.waypoint;

import journeymap.api.v2.common.waypoint.Waypoint;
import journeymap.client.ui.component.TextBox;
import journeymap.client.ui.component.popupscreenbutton.PopupButtonScreen;

public class WaypointEditor extends PopupButtonScreen<Waypoint>
{
    /**
     * Holds every widget on the screen, and the background sprite is drawn from its position and
     * size.
     */
    private net.minecraft.class_8667 layout = net.minecraft.class_8667.method_52741();

    private boolean defaultTab=false;
    /**
     * Only the name is kept from the waypoint; it seeds the text box each time the edit section is
     * rebuilt.
     */
    private String waypointName;

    public WaypointEditor(Waypoint waypoint)
    {
        this(net.minecraft.class_2561.method_43471("jm.waypoint.edit_title"), waypoint);
    }

    public WaypointEditor()
    {
        this(net.minecraft.class_2561.method_43471("jm.waypoint.new_title"), null);
    }

    public WaypointEditor(net.minecraft.class_2561 title, Waypoint waypoint)
    {
        super(title);
        // A null waypoint, as passed by the no-argument constructor, gives an empty name.
        waypointName=waypoint!=null?waypoint.getName():"";
    }

    @Override
    public void renderPopupScreenBackground(net.minecraft.class_332 guiGraphics, int mouseX, int mouseY, float partialTick)
    {
        method_52752(guiGraphics);
        // The sprite reaches 18 pixels past the layout on each side: a layout at x 50 with width
        // 200 gives a sprite starting at 32 that is 236 wide.
        guiGraphics.method_52706(BACKGROUND_SPRITE,
            layout.method_46426() - 18, layout.method_46427() - 18, layout.method_25368() + 36, layout.method_25364() + 36
        );
    }

    @Override
    protected void method_25426()
    {
        // The tab row is always added first, so it sits above the edit section.
        layout.method_52736(tabs());
        if(!defaultTab) {
            layout.method_52736(editTab());
        }

        layout.method_48206(child -> this.method_37063(child));
        method_48640();
    }

    @Override
    protected void method_48640()
    {
        layout.method_48222();
        net.minecraft.class_7843.method_48634(this.layout, this.method_48202());
    }

    private net.minecraft.class_8667 editTab()
    {
        net.minecraft.class_8667 layout = net.minecraft.class_8667.method_52741();
        layout.method_52735(6);
        layout.method_52736(new net.minecraft.class_7940(
            net.minecraft.class_2561.method_43471("name").method_27661().method_27692(net.minecraft.class_124.field_1075),
            this.field_22793
        ).method_48984(150).method_48981(true));
        layout.method_52736(new TextBox(waypointName, this.field_22793, 120, 20));
        return layout;
    }

    private net.minecraft.class_8667 tabs()
    {
        net.minecraft.class_8667 layout = net.minecraft.class_8667.method_52742();
        layout.method_52735(6);
        layout.method_52736(net.minecraft.class_4185.method_46430(net.minecraft.class_2561.method_43471("Edit"), button -> tab(false)).method_46432(50)
            .method_46431());
        layout.method_52736(net.minecraft.class_4185.method_46430(net.minecraft.class_2561.method_43471("Defaults"), button -> tab(true)).method_46432(50)
            .method_46431());
        // Both this button and Defaults pass true, so either one hides the edit section.
        layout.method_52736(net.minecraft.class_4185.method_46430(net.minecraft.class_2561.method_43471("Options"), button -> tab(true)).method_46432(50)
            .method_46431());

        return layout;
    }

    void tab(boolean defaults) {
        // A request for the tab already shown does nothing, so repeated presses do not rebuild the
        // screen.
        if(defaultTab != defaults) {
            // A fresh layout is needed because method_25426 appends to whatever the field holds,
            // and keeping the old one would add a second tab row.
            layout = net.minecraft.class_8667.method_52741();
            defaultTab = defaults;
            method_37067();
            this.method_25426();
        }
    }
}
