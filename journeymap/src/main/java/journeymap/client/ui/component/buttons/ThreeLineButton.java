package journeymap.client.ui.component.buttons;

import net.minecraft.class_332;

/**
 * A small button drawn as three lines, inset by the padding at both ends.
 */
public class ThreeLineButton extends Button {
    private final int padding;

    public ThreeLineButton(int padding, int width, int height, class_4241 onPress) {
        super("", width, height, onPress);
        this.padding = padding;
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float delta) {
        for (int i = 1; i <= 3; i++) {
            int y = method_46427() + field_22759 * i / 4;
            graphics.method_25294(method_46426() + padding, y, method_46426() + field_22758 - padding, y + 1, -1);
        }
    }
}
