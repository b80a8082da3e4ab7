// Stand-in of the game's directional layout (DirectionalLayoutWidget): children one after the
// other, down or across, with a spacing between them; its size is that of its children.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_8667 implements class_8021 {
    private final boolean vertical;
    private final List<class_8021> children = new ArrayList<>();
    private final List<class_7847> cells = new ArrayList<>();
    private final class_7847 mainPositioner = new class_7847();
    private int spacing;
    private int x;
    private int y;
    private int width;
    private int height;

    private class_8667(boolean vertical) {
        this.vertical = vertical;
    }

    /** vertical. */
    public static class_8667 method_52741() {
        return new class_8667(true);
    }

    /** horizontal. */
    public static class_8667 method_52742() {
        return new class_8667(false);
    }

    /** spacing. */
    public class_8667 method_52735(int spacing) {
        this.spacing = spacing;
        return this;
    }

    /** getMainPositioner: the cell of children added later. */
    public class_7847 method_52740() {
        return mainPositioner;
    }

    /** add. */
    public <T extends class_8021> T method_52736(T widget) {
        return method_52738(widget, cell -> { });
    }

    /** add, with the child's cell changed by the consumer. */
    public <T extends class_8021> T method_52738(T widget, Consumer<class_7847> cell) {
        class_7847 positioner = mainPositioner.copy();
        cell.accept(positioner);
        children.add(widget);
        cells.add(positioner);
        return widget;
    }

    @Override
    public void method_48206(Consumer<class_339> consumer) {
        children.forEach(child -> child.method_48206(consumer));
    }

    /** refreshPositions: sizes the layout from its children and places them. */
    public void method_48222() {
        width = 0;
        height = 0;
        for (class_8021 child : children) {
            // Only nested layouts of this stub class are refreshed before they are measured,
            // unlike the game, which refreshes any nested layout element; a layout of another kind
            // keeps the size it had before.
            if (child instanceof class_8667 layout) {
                layout.method_48222();
            }
            int along = vertical ? child.method_25364() : child.method_25368();
            int across = vertical ? child.method_25368() : child.method_25364();
            if (vertical) {
                height += along;
                width = Math.max(width, across);
            } else {
                width += along;
                height = Math.max(height, across);
            }
        }
        int gaps = spacing * Math.max(0, children.size() - 1);
        if (vertical) {
            height += gaps;
        } else {
            width += gaps;
        }
        place();
    }

    private void place() {
        int position = vertical ? y : x;
        for (int i = 0; i < children.size(); i++) {
            class_8021 child = children.get(i);
            class_7847 cell = cells.get(i);
            if (vertical) {
                child.method_46421(x + (int) ((width - child.method_25368()) * cell.horizontal));
                child.method_46419(position);
                position += child.method_25364() + spacing;
            } else {
                child.method_46421(position);
                child.method_46419(y + (int) ((height - child.method_25364()) * cell.vertical));
                position += child.method_25368() + spacing;
            }
        }
    }

    @Override
    public void method_46421(int x) {
        this.x = x;
        place();
    }

    @Override
    public void method_46419(int y) {
        this.y = y;
        place();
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
        return width;
    }

    @Override
    public int method_25364() {
        return height;
    }
}
