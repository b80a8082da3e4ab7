/*
 * Provides a scrolling list for any Slot type and adds only error handling to the superclass. Each
 * render override forwards to the superclass inside a try block and prints any Throwable to
 * standard output instead of letting it propagate. renderBackground has an empty body, so the pane
 * draws no background of its own. Unlike WaypointPanel, it keeps no drag state and leaves sizing
 * to the superclass.
 */
package journeymap.client.ui.waypointmanager.waypoint;

import journeymap.client.ui.component.ScrollListPane;
import journeymap.client.ui.component.Slot;

public class WaypointScrollPane<T extends Slot> extends ScrollListPane<T>
{

    public WaypointScrollPane(net.minecraft.class_310 mc, int x, int y, int width, int height, int slotHeight)
    {
       super(mc, x, y, width, height, slotHeight);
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
    public void method_44397(net.minecraft.class_332 guiGraphics, int mouseX, int mouseY, float partialTick, int index, int left, int top, int width,
                             int height)
    {
        try
        {
            super.method_44397(guiGraphics, mouseX, mouseY, partialTick, index, left, top, width, height);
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
            // outerColor and innerColor pass through unchanged, whereas WaypointPanel draws its
            // own frame.
            super.method_44398(guiGraphics, top, width, height, outerColor, innerColor);
        }
        catch (Throwable t)
        {
            System.out.println(t);
        }
    }

    @Override
    public void renderBackground(net.minecraft.class_332 graphics, int mouseX, int mouseY, float partialTick)
    {

    }

}
