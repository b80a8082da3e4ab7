// Stand-in of the game's element list (ElementListWidget): an entry list whose rows are parent
// elements.
package net.minecraft;

public abstract class class_4265<E extends class_4265.class_4266<E>> extends class_350<E> {
    public class_4265(class_310 client, int width, int height, int y, int itemHeight) {
        super(client, width, height, y, itemHeight);
    }

    /** Entry: a row with children of its own. */
    public abstract static class class_4266<E extends class_4266<E>> extends class_350.class_351<E> implements class_4069 {
        private class_364 focused;
        private boolean dragging;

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
}
