// Stand-in of the game's screen base (Screen).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_4069 {
    /** title. */
    public final class_2561 field_22785;
    /** client. */
    protected class_310 field_22787;
    /** textRenderer. */
    protected class_327 field_22793;
    /** width. */
    public int field_22789;
    /** height. */
    public int field_22790;
    private final List<class_339> children = new ArrayList<>();
    private class_364 focused;
    private boolean dragging;
    private boolean initialized;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** hasShiftDown. */
    public static boolean method_25442() {
        return class_3675.HELD.contains(340) || class_3675.HELD.contains(344);
    }

    /** hasControlDown. */
    public static boolean method_25441() {
        return class_3675.HELD.contains(341) || class_3675.HELD.contains(345);
    }

    /** hasAltDown. */
    public static boolean method_25443() {
        return class_3675.HELD.contains(342) || class_3675.HELD.contains(346);
    }

    /** keyPressed: Escape closes, then the focused child, then the arrow keys move the focus. */
    public boolean method_25404(int key, int scancode, int modifiers) {
        if (key == 256) {
            method_25419();
            return true;
        }
        if (class_4069.super.method_25404(key, scancode, modifiers)) {
            return true;
        }
        class_8028 direction = switch (key) {
            case 262 -> class_8028.field_41829;
            case 263 -> class_8028.field_41828;
            case 264 -> class_8028.field_41827;
            case 265 -> class_8028.field_41826;
            default -> null;
        };
        class_8016 path = direction == null ? null : method_48205(new class_8023.class_8024(direction));
        if (path != null) {
            path.focus();
        }
        return path != null;
    }

    /** init: builds the screen the first time it is shown, later only refreshes its widget positions. */
    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        // A screen just shown holds no press.
        dragging = false;
        if (initialized) {
            method_48640();
        } else {
            initialized = true;
            method_25426();
        }
    }

    /** init: adds the screen's widgets. */
    protected void method_25426() {
    }

    /** refreshWidgetPositions. */
    protected void method_48640() {
    }

    /** addDrawableChild. */
    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    /** clearChildren. */
    protected void method_37067() {
        children.clear();
        focused = null;
    }

    /** close: back in game. */
    public void method_25419() {
        field_22787.method_1507(null);
    }

    /** getNavigationFocus: the whole screen. */
    public class_8030 method_48202() {
        return new class_8030(0, 0, field_22789, field_22790);
    }

    /** renderInGameBackground: dims what lies below. */
    public void method_52752(class_332 context) {
        context.method_25294(0, 0, field_22789, field_22790, 0x80101010);
    }

    /** render: each child widget. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) {
            child.method_25394(context, mouseX, mouseY, delta);
        }
    }

    @Override
    public List<? extends class_364> method_25396() {
        return children;
    }

    @Override
    public class_364 method_25336() {
        return focused;
    }

    @Override
    public void method_25395(class_364 focused) {
        this.focused = focused;
    }

    @Override
    public boolean method_25397() {
        return dragging;
    }

    @Override
    public void method_25398(boolean dragging) {
        this.dragging = dragging;
    }
}
