/*
 * Represents one row in the waypoint list: it draws a waypoint's name on a tinted, outlined box
 * and handles double-clicks and drags. Each method_25343 call caches the row's position and size,
 * so renderGhost can later redraw a faint copy that follows the mouse from the point where the row
 * was pressed. A press records that grab point, method_25403 turns dragging on once the pointer is
 * over the row, and method_25406 turns it off. A quick second press with the same button opens a
 * WaypointEditor instead.
 */
package journeymap.client.ui.waypointmanager.waypoint;

import java.util.Collection;
import java.util.List;

import journeymap.api.v2.common.waypoint.Waypoint;
import journeymap.client.render.draw.DrawUtil;
import journeymap.client.ui.component.Slot;
import journeymap.client.ui.option.SlotMetadata;
import journeymap.client.ui.waypointmanager.ManagerSlot;

import org.jetbrains.annotations.NotNull;

public class WaypointSlot extends ManagerSlot
{
    private final Waypoint waypoint;
    private boolean dragging = false;
    /**
     * Mouse position at the last single press, used in renderGhost to keep the grabbed point under
     * the pointer.
     */
    private double grabX;
    private double grabY;
    /**
     * Copied from the latest method_25343 call; before that call they stay 0, so a ghost drawn
     * earlier would be placed relative to the origin.
     */
    int y;
    int x;
    int listWidth;
    int itemHeight;

    public WaypointSlot(Waypoint waypoint)
    {
        this.waypoint = waypoint;
    }


    @Override
    public int compareTo(@NotNull ManagerSlot o)
    {
        return 0;
    }

    @Override
    public Collection<SlotMetadata> getMetadata()
    {
        return null;
    }

    @Override
    public boolean method_25400(char typedChar, int modifiers)
    {
        return false;
    }

    @Override
    public boolean method_25404(int key, int scancode, int modifiers)
    {
        return false;
    }

    @Override
    public List<? extends Slot> getChildSlots(int listWidth, int columnWidth)
    {
        return null;
    }

    @Override
    public SlotMetadata getLastPressed()
    {
        return null;
    }

    @Override
    public SlotMetadata getCurrentTooltip()
    {
        return null;
    }

    @Override
    public void setEnabled(boolean enabled)
    {

    }

    @Override
    public int getColumnWidth()
    {
        return 0;
    }

    @Override
    public boolean contains(SlotMetadata slotMetadata)
    {
        return false;
    }

    @Override
    public void method_25343(net.minecraft.class_332 graphics, int slotIndex, int y, int x, int listWidth, int itemHeight, int mouseX, int mouseY, boolean isMouseOver, float partialTicks)
    {
        this.y=y;
        this.x=x;
        this.listWidth=listWidth;
        this.itemHeight=itemHeight;

        Integer color = isMouseOver ? this.backgroundHover : this.background;
        // Hovered rows are opaque and other rows use 0.4; renderSlot also derives the border
        // opacity from this value.
        float alpha = isMouseOver ? 1F : 0.4F;

        renderSlot(graphics, x, y, listWidth, itemHeight, color, alpha);
    }

    public void renderGhost(net.minecraft.class_332 guiGraphics, int mouseX, int mouseY) {
        // Subtracting the grab offset keeps the pointer over the same spot on the copy: a row at x
        // 100 pressed at x 110 puts the ghost at 140 when the mouse reaches 150.
        int ghostX= (int) (mouseX-(grabX-x));
        int ghostY=(int)(mouseY-(grabY-y));

        guiGraphics.method_51448().method_46416(0, 0, 1);
        renderSlot(guiGraphics,ghostX, ghostY,listWidth, itemHeight, backgroundHover, 0.2f);
    }

    private void renderSlot(net.minecraft.class_332 graphics, int x, int y, int listWidth, int itemHeight, int color, final float alpha) {
        DrawUtil.drawRectangle(graphics, x, y, listWidth, itemHeight, color, alpha);

        final int borderColor = 0xc0c0c0;
        // The border alpha is twice the fill alpha: 0.4 gives 0.8, 1 gives 2, and a ghost's 0.2
        // gives 0.4.
        final float borderOpacity = 2f * alpha;
        outline(graphics, x, y, listWidth, itemHeight, borderColor, borderOpacity);

        // The name is drawn at the row's top-left corner in colour -1.
        graphics.method_25303(net.minecraft.class_310.method_1551().field_1772, waypoint.getName(), x, y, -1);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button)
    {
        final long clickTime = net.minecraft.class_156.method_658();
        // Two presses with the same button less than 250 ms apart count as a double-click; for
        // example, presses at 1000 and 1200 are 200 apart.
        this.doubleclick = clickTime - this.lastClickTime < 250 && this.lastClickButton == button;
        if(this.doubleclick) {
            this.doubleclick = false;
            // Zeroing the time makes the next press start a new pair, so a third quick click does
            // not open a second editor.
            this.lastClickTime = 0L;
            new WaypointEditor(waypoint).display();
            // Returns without recording the drag origin or passing the press to the superclass.
            return  true;
        }

        grabX = mouseX;
        grabY = mouseY;

        this.lastClickTime = clickTime;
        this.lastClickButton = button;

        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        dragging = false;
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if(!dragging){
            // Once set, dragging stays true until method_25406, even if the pointer leaves the
            // row.
            dragging = method_25405(mouseX, mouseY);
        }

        return super.method_25403(mouseX, mouseY, button, dragX, dragY);
    }

    /**
     * WaypointPanel reads this to decide which slot's ghost to draw.
     */
    @Override
    public boolean method_25397() {
        return dragging;
    }

    public @NotNull Waypoint getWaypoint()
    {
        return this.waypoint;
    }
}
