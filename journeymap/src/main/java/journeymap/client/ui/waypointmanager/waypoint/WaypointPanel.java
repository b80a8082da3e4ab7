/*
 * Shows waypoint slots in a scrolling list, tracks which slot is being dragged and draws a faint
 * ghost of it over the list. After the superclass draws each entry, a slot whose method_25397
 * returns true becomes draggingSlot, and the ghost is drawn after the last visible entry so it
 * lies on top. method_25406 clears draggingSlot. Each render override catches any Throwable and
 * prints it instead of rethrowing.
 */
package journeymap.client.ui.waypointmanager.waypoint;

import journeymap.client.ui.component.ScrollListPane;

public class WaypointPanel<T extends WaypointSlot> extends ScrollListPane<T>
{
    /**
     * Pixels subtracted from the width when listWidth is computed in both sizing methods.
     */
    final int offset = 8;
    /**
     * Set during entry rendering and cleared only in method_25406, so it carries over from frame
     * to frame.
     */
    WaypointSlot draggingSlot = null;

    public WaypointPanel(net.minecraft.class_310 mc, int x, int y, int width, int height, int slotHeight)
    {
        super(mc, x, y, width, height, slotHeight);
    }

    @Override
    public int method_25342()
    {
        return super.method_25342();
    }

    @Override
    public void updateSize(int width, int height, int x, int y)
    {
        // The pane is shifted 4 pixels left of the requested x, while scrollbarX uses the
        // unshifted x.
        super.method_55444(width, height, x - 4, y);
        this.scrollbarX = this.field_22758 + x;
        this.listWidth = this.field_22758 - offset;
    }

    @Override
    public void setListWidth(int width)
    {
        // Example: with field_22758 at 300 and width 200, scrollbarX becomes 250 and listWidth
        // 192.
        this.scrollbarX = (this.field_22758 + width) / 2;
        this.listWidth = width - offset;
    }

    @Override
    public void method_48579(net.minecraft.class_332 graphics, int mouseX, int mouseY, float partialTicks)
    {
        try
        {
            super.method_48579(graphics, mouseX, mouseY, partialTicks);
        }
        catch (Throwable t)
        {
            System.out.println(t);
        }
    }


    @Override
    public void method_25311(net.minecraft.class_332 graphics, int mouseX, int mouseY, float partialTicks)
    {
        try
        {
            super.method_25311(graphics, mouseX, mouseY, partialTicks);
        }
        catch (Throwable t)
        {
            System.out.println(t);
        }
    }

    @Override
    public void method_44397(net.minecraft.class_332 graphics, int mouseX, int mouseY, float partialTick, int index, int left, int top, int width,
                             int height)
    {
        try
        {
            // Every entry is cast to WaypointSlot; any other entry type throws here, and the catch
            // below prints it.
            WaypointSlot slot=(WaypointSlot) method_25326(index);
            super.method_44397(graphics, mouseX, mouseY, partialTick, index, left, top, width, height);
            if(slot.method_25397()) {
                draggingSlot = slot;
            }
            // draw the dragged slot's ghost once, after the last visible entry
            if(draggingSlot != null && (method_25319(index + 1) > method_55443() || index+1>= method_25396().size())) {
                graphics.method_44380();
                draggingSlot.renderGhost(graphics, mouseX, mouseY);
                method_49603(graphics);
            }
        }
        catch (Throwable t)
        {
            System.out.println(t);
        }
    }

    @Override
    public void method_44398(net.minecraft.class_332 guiGraphics, int top, int width, int height, int outerColor, int innerColor)
    {
        try
        {
            // Draws a one-pixel frame in colour -1 and fills it with innerColor, inset by one;
            // with method_25342() at 20 and width 100 the frame spans x 19 to 122 and the fill 20
            // to 121.
            int left = this.method_25342() - 1;
            int right = this.method_25342() + width + 2;
            guiGraphics.method_25294(left, top - 1, right, top + height + 2, -1);
            guiGraphics.method_25294(left + 1, top, right - 1, top + height + 1, innerColor);
        }
        catch (Throwable t)
        {
            System.out.println(t);
        }
    }

    /**
     * Left empty so the pane draws no background of its own.
     */
    @Override
    public void renderBackground(net.minecraft.class_332 graphics, int mouseX, int mouseY, float partialTick)
    {

    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Cleared on every call, whatever the button, so no ghost is drawn until a slot again
        // reports method_25397 as true.
        draggingSlot = null;
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return super.method_25403(mouseX, mouseY, button, dragX, dragY);
    }

    /**
     * Null when no drag has been seen since the last method_25406.
     */
    public WaypointSlot getDraggingSlot() {
        return draggingSlot;
    }
}
