package journeymap.client.ui.component.buttons;

import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * A labelled box that is ticked or not; a press flips it, then runs the action.
 */
public class CheckBox extends Button {
    private final String label;
    private boolean toggled;

    public CheckBox(String label, boolean toggled, class_4241 onPress) {
        super(label, class_310.method_1551().field_1772.method_1727(label) + 30, 20, onPress);
        this.label = label;
        setToggled(toggled);
    }

    public boolean getToggled() {
        return toggled;
    }

    private void setToggled(boolean toggled) {
        this.toggled = toggled;
        method_25355(class_2561.method_43470((toggled ? "[x] " : "[ ] ") + label));
    }

    @Override
    public void method_25306() {
        setToggled(!toggled);
        super.method_25306();
    }
}
