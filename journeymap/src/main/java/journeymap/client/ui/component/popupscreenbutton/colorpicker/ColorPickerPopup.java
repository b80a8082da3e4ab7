/*
 * Builds a vertical layout of the title, the hex field and a row holding Save and Cancel, adds its
 * widgets to the screen and centres it. The background is the screen's own, plus a sprite 18
 * pixels around the layout.
 */
package journeymap.client.ui.component.popupscreenbutton.colorpicker;

import journeymap.client.ui.component.TextBox;
import journeymap.client.ui.component.popupscreenbutton.PopupButtonScreen;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_5244;
import net.minecraft.class_7843;
import net.minecraft.class_7940;
import net.minecraft.class_8667;

/**
 * Chooses a colour as six hex digits (RRGGBB). Save answers with the colour, fully opaque, and
 * stays open while the digits are not six hex digits; Cancel answers nothing.
 */
public class ColorPickerPopup extends PopupButtonScreen<Integer> {
    private final class_8667 layout = class_8667.method_52741();
    private final int initColor;
    private TextBox hex;

    public ColorPickerPopup(int initColor) {
        super(class_2561.method_43470("Colour (RRGGBB)"));
        this.initColor = initColor;
    }

    @Override
    protected void method_25426() {
        // The field starts from the colour's low 24 bits, so 0xFF3366CC shows as 3366CC.
        hex = new TextBox(String.format("%06X", initColor & 0xFFFFFF), this.field_22793, 80, 20);
        layout.method_52735(6).method_52740().method_46467();
        layout.method_52736(new class_7940(this.field_22785, this.field_22793));
        layout.method_52736(hex);
        class_8667 buttons = layout.method_52736(class_8667.method_52742().method_52735(6));
        buttons.method_52736(class_4185.method_46430(class_2561.method_43471("jm.waypoint.save"), b -> save()).method_46432(50).method_46431());
        // Cancel calls method_25419 directly, so the OnClose callback never runs.
        buttons.method_52736(class_4185.method_46430(class_5244.field_24335, b -> method_25419()).method_46432(50).method_46431());
        layout.method_48206(this::method_37063);
        method_48640();
    }

    private void save() {
        String text = hex.method_1882();
        // Only exactly six hex digits pass. 3366cc gives 0xFF3366CC, while #3366CC or 3366C leaves
        // the popup open with no message.
        if (text.matches("[0-9a-fA-F]{6}")) {
            setResponseAndClose(0xFF000000 | Integer.parseInt(text, 16));
        }
    }

    @Override
    protected void method_48640() {
        layout.method_48222();
        // Arranges the layout first so its size is known, then centres it in the screen rectangle.
        class_7843.method_48634(layout, this.method_48202());
    }

    @Override
    public void renderPopupScreenBackground(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.method_52752(guiGraphics);
        // With the layout at (150, 80) sized 100 by 60, the sprite covers (132, 62) sized 136 by
        // 96.
        guiGraphics.method_52706(BACKGROUND_SPRITE, layout.method_46426() - 18, layout.method_46427() - 18, layout.method_25368() + 36, layout.method_25364() + 36);
    }
}
