/*
 * Wraps the game's entry list so callers hand it whole slot lists, kept as the root slots and read
 * back by index. The row width follows listWidth rather than the game's default, and a scrollbar
 * position is recorded beside it.
 */
package journeymap.client.ui.component;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4265;

/**
 * A list of slots; rows are listWidth wide, and the hovered slot shows its tooltip.
 */
public class ScrollListPane<T extends Slot> extends class_4265<Slot> {
    protected int scrollbarX;
    protected int listWidth;
    private List<T> rootSlots = new ArrayList<>();

    public ScrollListPane(class_310 mc, int x, int y, int width, int height, int slotHeight) {
        super(mc, width, height, y, slotHeight);
        method_46421(x);
        // x must be set before setListWidth, which reads it to put scrollbarX at the list's right
        // edge; at x 10 and width 130 it becomes 140.
        setListWidth(width);
    }

    public void updateSize(int width, int height, int x, int y) {
        method_55444(width, height, x, y);
        setListWidth(width);
    }

    public void setListWidth(int width) {
        this.scrollbarX = method_46426() + width;
        this.listWidth = width;
    }

    public void setSlots(List<T> slots) {
        // The caller's list is kept as given, not copied; getSlot indexes it, so it matches the
        // rows only while that list stays unchanged.
        rootSlots = slots;
        method_25339();
        slots.forEach(this::method_25321);
    }

    public List<T> getRootSlots() {
        return rootSlots;
    }

    public T getSlot(int index) {
        return rootSlots.get(index);
    }

    @Override
    public int method_25322() {
        return listWidth;
    }

    public void renderBackground(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        graphics.method_25294(method_46426(), method_46427(), method_46426() + field_22758, method_55443(), 0x80000000);
    }

    @Override
    public void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
        renderBackground(graphics, mouseX, mouseY, partialTicks);
        super.method_48579(graphics, mouseX, mouseY, partialTicks);
        // Looked up after the rows are drawn so the tooltip lands on top; it is null when the
        // cursor is outside every row.
        Slot hovered = method_25308(mouseX, mouseY);
        if (hovered != null && hovered.getCurrentTooltip() != null) {
            graphics.method_51447(field_22740.field_1772, hovered.getCurrentTooltip().getTooltip(), mouseX, mouseY);
        }
    }
}
