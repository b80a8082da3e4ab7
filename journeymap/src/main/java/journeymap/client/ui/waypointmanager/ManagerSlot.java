package journeymap.client.ui.waypointmanager;

import java.util.List;

import journeymap.client.render.draw.DrawUtil;
import journeymap.client.ui.component.Slot;
import journeymap.client.ui.option.SlotMetadata;

import net.minecraft.class_332;
import net.minecraft.class_5481;

/**
 * A row of the waypoint manager: its background colours, the time and button of its last press
 * (for double clicks) and an outline.
 */
public abstract class ManagerSlot extends Slot implements Comparable<ManagerSlot> {
    protected Integer background = 0x303030;
    protected Integer backgroundHover = 0x606060;
    protected boolean doubleclick = false;
    protected long lastClickTime = 0L;
    protected int lastClickButton = -1;

    /**
     * A one-pixel border in an RGB colour at an opacity from 0 to 1.
     */
    protected void outline(class_332 graphics, int x, int y, int width, int height, int color, float alpha) {
        graphics.method_49601(x, y, width, height, DrawUtil.argb(color, alpha));
    }

    public static class ToolTipMeta extends SlotMetadata {
        public ToolTipMeta(List<class_5481> tooltip) {
            super(tooltip);
        }
    }
}
