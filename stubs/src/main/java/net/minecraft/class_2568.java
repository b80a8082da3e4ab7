// Stand-in of the game's hover event of a text style (HoverEvent): the value its action shows.
package net.minecraft;

public final class class_2568 {
    private final Object value;

    public <T> class_2568(class_5247<T> action, T value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "\"" + value + "\"";
    }

    /** Action. */
    public static final class class_5247<T> {
        /** SHOW_TEXT. */
        public static final class_5247<class_2561> field_24342 = new class_5247<>();
    }
}
