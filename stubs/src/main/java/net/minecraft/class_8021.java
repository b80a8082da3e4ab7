// Stand-in of the game's layout element (Widget): a positioned box that hands out its widgets.
package net.minecraft;

import java.util.function.Consumer;

public interface class_8021 {
    /** setX. */
    void method_46421(int x);

    /** setY. */
    void method_46419(int y);

    /** getX. */
    int method_46426();

    /** getY. */
    int method_46427();

    /** getWidth. */
    int method_25368();

    /** getHeight. */
    int method_25364();

    /** forEachChild: each clickable widget in it. */
    void method_48206(Consumer<class_339> consumer);
}
