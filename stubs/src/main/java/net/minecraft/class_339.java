// Stand-in of the game's clickable widget (ClickableWidget): bounds, a message, a tooltip shown
// while hovered, and a left click inside while active.
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

public abstract class class_339 implements class_364, class_8021 {
    private int x;
    private int y;
    /** width. */
    public int field_22758;
    /** height. */
    public int field_22759;
    /** active. */
    public boolean field_22763 = true;
    private class_2561 message;
    private class_7919 tooltip;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    @Override
    public void method_46421(int x) {
        this.x = x;
    }

    @Override
    public void method_46419(int y) {
        this.y = y;
    }

    @Override
    public int method_46426() {
        return x;
    }

    @Override
    public int method_46427() {
        return y;
    }

    @Override
    public int method_25368() {
        return field_22758;
    }

    @Override
    public int method_25364() {
        return field_22759;
    }

    /** setWidth. */
    public void method_25358(int width) {
        field_22758 = width;
    }

    /** getMessage. */
    public class_2561 method_25369() {
        return message;
    }

    /** setMessage. */
    public void method_25355(class_2561 message) {
        this.message = message;
    }

    /** setTooltip. */
    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void method_48206(Consumer<class_339> consumer) {
        consumer.accept(this);
    }

    /** render: the widget, then its tooltip while hovered. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.widget(this);
        method_48579(context, mouseX, mouseY, delta);
        if (tooltip != null && method_25405(mouseX, mouseY)) {
            class_2561 text = tooltip.text();
            context.method_51447(class_310.method_1551().field_1772,
                    List.of(class_5481.method_30747(text.getString(), text.method_10866())), mouseX, mouseY);
        }
    }

    /** renderWidget. */
    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    /**
     * Only the bounds count here; the game's isMouseOver also requires the widget to be active and
     * visible.
     */
    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }

    /**
     * There is no visible check and no click sound, though the game's mouseClicked has both.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (field_22763 && button == 0 && method_25405(mouseX, mouseY)) {
            method_25348(mouseX, mouseY);
            return true;
        }
        return false;
    }

    /** onClick. */
    public void method_25348(double mouseX, double mouseY) {
    }
}
