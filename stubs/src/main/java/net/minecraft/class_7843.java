// Stand-in of the game's simple positioning widget (SimplePositioningWidget).
package net.minecraft;

public class class_7843 {
    /** setPos: centres the widget in the rectangle. */
    public static void method_48634(class_8021 widget, class_8030 rect) {
        widget.method_46421(rect.x() + (rect.width() - widget.method_25368()) / 2);
        widget.method_46419(rect.y() + (rect.height() - widget.method_25364()) / 2);
    }
}
