/*
 * Placed at 0,0 for callers to move; the label is literal text, not a translation key.
 */
package journeymap.client.ui.component.buttons;

import net.minecraft.class_2561;
import net.minecraft.class_4185;

/**
 * A button with a plain label.
 */
public class Button extends class_4185 {
    public Button(String label, int width, int height, class_4241 onPress) {
        super(0, 0, width, height, class_2561.method_43470(label), onPress);
    }
}
