/*
 * display(items) shows the menu without touching parent, so closing goes back to the screen passed
 * to the constructor. Items are stacked from the click point at the widest item's width, and
 * choosing one answers with that item.
 */
package journeymap.client.ui.component.popupscreenbutton;

import java.util.List;

import journeymap.client.ui.component.DropDownItem;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * A menu of items, one below the other from the click point. Choosing one closes the menu; a
 * press beside the items closes it too.
 */
public class PopupMenu extends PopupButtonScreen<DropDownItem> {
    private List<DropDownItem> items = List.of();
    private int clickX;
    private int clickY;

    public PopupMenu(class_437 parent) {
        super(class_2561.method_43470("Menu"));
        this.parent = parent;
    }

    public void setClickLoc(int x, int y) {
        this.clickX = x;
        this.clickY = y;
    }

    public void display(List<DropDownItem> items) {
        this.items = items;
        class_310.method_1551().method_1507(this);
    }

    public void setSelected(DropDownItem item) {
        setResponseAndClose(item);
    }

    @Override
    protected void method_25426() {
        // With items 40 and 60 wide and 16 high, clicked at (100, 50), both become 60 wide at y 50
        // and 66. With no items the width is 0.
        int width = items.stream().mapToInt(DropDownItem::method_25368).max().orElse(0);
        int y = clickY;
        for (DropDownItem item : items) {
            item.method_25358(width);
            item.method_46421(clickX);
            item.method_46419(y);
            y += item.method_25364();
            method_37063(item);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!super.method_25402(mouseX, mouseY, button)) {
            // A press that no item took closes the menu without a response; returning true marks
            // every press as handled.
            method_25419();
        }
        return true;
    }

    @Override
    public void renderPopupScreenBackground(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        int width = items.stream().mapToInt(DropDownItem::method_25368).max().orElse(0);
        int height = items.stream().mapToInt(DropDownItem::method_25364).sum();
        // Draws a black border one pixel past the items; for the example above it runs from (99,
        // 49) to (161, 83).
        guiGraphics.method_25294(clickX - 1, clickY - 1, clickX + width + 1, clickY + height + 1, 0xFF000000);
    }
}
