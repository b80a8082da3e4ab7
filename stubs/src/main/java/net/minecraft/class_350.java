// Stand-in of the game's entry list (EntryListWidget): rows of one height from the list's top, a
// focused row, and the row under the mouse taking the press; the focused row then takes the drags
// and the release.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_350<E extends class_350.class_351<E>> extends class_339 implements class_4069 {
    /** client. */
    protected final class_310 field_22740;
    /** itemHeight. */
    protected final int field_22741;
    private final List<E> entries = new ArrayList<>();
    private E focused;
    private boolean dragging;

    public class_350(class_310 client, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, class_2561.method_43470(""));
        this.field_22740 = client;
        this.field_22741 = itemHeight;
    }

    /** clearEntries. */
    protected void method_25339() {
        entries.clear();
        focused = null;
    }

    /** addEntry. */
    protected int method_25321(E entry) {
        entry.list = this;
        entries.add(entry);
        return entries.size() - 1;
    }

    /** getEntryCount. */
    public int method_25340() {
        return entries.size();
    }

    /** getEntry. */
    protected E method_25326(int index) {
        return entries.get(index);
    }

    @Override
    public List<E> method_25396() {
        return entries;
    }

    @Override
    public E method_25336() {
        return focused;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void method_25395(class_364 entry) {
        focused = (E) entry;
    }

    @Override
    public boolean method_25397() {
        return dragging;
    }

    @Override
    public void method_25398(boolean dragging) {
        this.dragging = dragging;
    }

    /** getRowWidth. */
    public int method_25322() {
        return 220;
    }

    /** getRowLeft. */
    public int method_25342() {
        return method_46426() + (field_22758 - method_25322()) / 2;
    }

    /** getRowTop. */
    public int method_25319(int index) {
        return method_46427() + 2 + index * field_22741;
    }

    /** getBottom. */
    public int method_55443() {
        return method_46427() + field_22759;
    }

    /** setDimensionsAndPosition. */
    public void method_55444(int width, int height, int x, int y) {
        field_22758 = width;
        field_22759 = height;
        method_46421(x);
        method_46419(y);
    }

    /** getEntryAtPosition: the row under the point, or null. */
    protected E method_25308(double x, double y) {
        int left = method_25342();
        if (x < left || x >= left + method_25322() || y < method_46427() || y >= method_55443()) {
            return null;
        }
        int index = (int) Math.floor((y - method_25319(0)) / field_22741);
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        method_49603(context);
        method_25311(context, mouseX, mouseY, delta);
        context.method_44380();
    }

    /** enableScissor: later draws are clipped to the list. */
    protected void method_49603(class_332 context) {
        context.method_44379(method_46426(), method_46427(), method_46426() + field_22758, method_55443());
    }

    /** renderList: each row that shows. */
    protected void method_25311(class_332 context, int mouseX, int mouseY, float delta) {
        for (int i = 0; i < entries.size(); i++) {
            int top = method_25319(i);
            if (top + field_22741 >= method_46427() && top <= method_55443()) {
                method_44397(context, mouseX, mouseY, delta, i, method_25342(), top, method_25322(), field_22741);
            }
        }
    }

    /** renderEntry: the focused row gets the selection highlight. */
    protected void method_44397(class_332 context, int mouseX, int mouseY, float delta, int index, int left, int top, int width, int height) {
        E entry = method_25326(index);
        if (entry == focused) {
            method_44398(context, top, width, height, -1, 0xFF000000);
        }
        entry.method_25343(context, index, top, left, width, height, mouseX, mouseY, entry == method_25308(mouseX, mouseY), delta);
    }

    /** drawSelectionHighlight: the outer colour around the inner one. */
    protected void method_44398(class_332 context, int top, int width, int height, int outerColor, int innerColor) {
        int left = method_25342();
        context.method_25294(left - 1, top - 1, left + width + 1, top + height + 1, outerColor);
        context.method_25294(left, top, left + width, top + height, innerColor);
    }

    /** Whether a mouse button clicks rows. */
    protected boolean method_53812(int button) {
        return button == 0;
    }

    /** mouseClicked: the row under the mouse gets the press and the focus. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        E entry = method_53812(button) ? method_25308(mouseX, mouseY) : null;
        if (entry == null) {
            return false;
        }
        entry.method_25402(mouseX, mouseY, button);
        focused = entry;
        dragging = true;
        return true;
    }

    /** The row above or below the focused one, or null. */
    protected E method_48197(class_8028 direction) {
        int index = entries.indexOf(focused) + (direction == class_8028.field_41827 ? 1 : -1);
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    /** getNavigationPath: up and down move the focus by a row. */
    @Override
    public class_8016 method_48205(class_8023 navigation) {
        class_8028 direction = navigation.method_48231();
        E entry = direction == class_8028.field_41826 || direction == class_8028.field_41827 ? method_48197(direction) : null;
        return entry == null ? null : class_8016.method_48192(this, class_8016.method_48193(entry));
    }

    /** Entry: one row; the mouse is over it where its list finds it. */
    public abstract static class class_351<E extends class_351<E>> implements class_364 {
        class_350<E> list;

        /** render. */
        public abstract void method_25343(class_332 context, int index, int y, int x, int rowWidth, int rowHeight,
                                          int mouseX, int mouseY, boolean hovered, float delta);

        @Override
        public boolean method_25405(double mouseX, double mouseY) {
            return list != null && list.method_25308(mouseX, mouseY) == this;
        }
    }
}
