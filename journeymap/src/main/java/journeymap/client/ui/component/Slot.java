package journeymap.client.ui.component;

import java.util.Collection;
import java.util.List;

import journeymap.client.ui.option.SlotMetadata;

import net.minecraft.class_364;
import net.minecraft.class_4265;
import net.minecraft.class_8016;
import net.minecraft.class_8023;

/**
 * One row of a ScrollListPane.
 */
public abstract class Slot extends class_4265.class_4266<Slot> {
    public abstract Collection<SlotMetadata> getMetadata();

    public abstract List<? extends Slot> getChildSlots(int listWidth, int columnWidth);

    public abstract SlotMetadata getLastPressed();

    public abstract SlotMetadata getCurrentTooltip();

    public abstract void setEnabled(boolean enabled);

    public abstract int getColumnWidth();

    public abstract boolean contains(SlotMetadata slotMetadata);

    @Override
    public List<? extends class_364> method_25396() {
        return List.of();
    }

    /**
     * The focus path into the child at the index, or into the first child when there is none at
     * it.
     */
    public class_8016 focusPathAtIndex(class_8023 navigation, int index) {
        List<? extends class_364> children = method_25396();
        class_364 child = children.get(index >= 0 && index < children.size() ? index : 0);
        return class_8016.method_48192(this, class_8016.method_48193(child));
    }
}
