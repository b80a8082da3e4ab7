package journeymap.client.ui.component;

import journeymap.client.ui.component.buttons.Button;

import net.minecraft.class_310;
import net.minecraft.class_4185;

/**
 * An entry of a drop-down menu: pressed, it tells its parent it was chosen, then runs its action.
 */
public class DropDownItem extends Button {
    private final SelectableParent parent;
    private final class_4185.class_4241 action;

    public DropDownItem(SelectableParent parent, String id, boolean active, String label, class_4185.class_4241 action) {
        super(label, class_310.method_1551().field_1772.method_1727(label) + 10, 16, b -> { });
        this.parent = parent;
        this.action = action;
        this.field_22763 = active;
    }

    @Override
    public void method_25306() {
        parent.setSelected(this);
        action.onPress(this);
    }
}
