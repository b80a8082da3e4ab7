/*
 * Keeps its colour in one field, set at construction and after each pick. The label carries it as
 * #RRGGBB, and the swatch is drawn opaque whatever alpha the colour has.
 */
package journeymap.client.ui.component.popupscreenbutton.colorpicker;

import java.util.function.Consumer;
import java.util.function.Supplier;

import journeymap.client.ui.component.buttons.Button;

import net.minecraft.class_2561;
import net.minecraft.class_332;

/**
 * A swatch of its colour. A press opens a ColorPickerPopup that starts at the initial colour; the
 * colour chosen there becomes this button's and goes to the callback.
 */
public class ColorPickerButton extends Button {
    private final Supplier<Integer> initColor;
    private final Consumer<ColorPickerButton> onPicked;
    private int color;

    public ColorPickerButton(int width, int height, Supplier<Integer> initColor, Consumer<ColorPickerButton> onPicked) {
        super("", width, height, b -> { });
        this.initColor = initColor;
        this.onPicked = onPicked;
        setColor(initColor.get());
    }

    public int color() {
        return color;
    }

    private void setColor(int color) {
        this.color = color;
        method_25355(class_2561.method_43470(String.format("#%06X", color & 0xFFFFFF)));
    }

    @Override
    public void method_25306() {
        // Each popup starts from initColor.get() again, not from the colour last picked.
        ColorPickerPopup popup = new ColorPickerPopup(initColor.get());
        // Only a Save reaches this callback, so a cancelled popup leaves both the colour and the
        // callback untouched; the picked value arrives with its alpha already set.
        popup.setOnClosed(picked -> {
            setColor(picked);
            onPicked.accept(this);
        });
        popup.display();
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float delta) {
        // Forcing the alpha byte to 0xFF means a colour such as 0x3366CC still shows solid.
        graphics.method_25294(method_46426(), method_46427(), method_46426() + field_22758, method_46427() + field_22759, 0xFF000000 | color);
    }
}
