// Stand-in of the game's layout cell positioner (Positioner): where a child sits across its
// layout, 0 at the start, 0.5 centred.
package net.minecraft;

public class class_7847 {
    float horizontal;
    float vertical;

    /** alignHorizontalCenter. */
    public class_7847 method_46467() {
        horizontal = 0.5f;
        return this;
    }

    /** alignVerticalCenter. */
    public class_7847 method_46474() {
        vertical = 0.5f;
        return this;
    }

    class_7847 copy() {
        class_7847 copy = new class_7847();
        copy.horizontal = horizontal;
        copy.vertical = vertical;
        return copy;
    }
}
