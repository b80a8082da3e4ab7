// Stand-in of the game's UI element (Element): mouse, key and navigation events, each ignored
// unless an element takes it.
package net.minecraft;

public interface class_364 {
    /** mouseClicked. */
    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    /** mouseReleased. */
    default boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }

    /** mouseDragged. */
    default boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }

    /** keyPressed. */
    default boolean method_25404(int key, int scancode, int modifiers) {
        return false;
    }

    /** charTyped. */
    default boolean method_25400(char chr, int modifiers) {
        return false;
    }

    /** isMouseOver. */
    default boolean method_25405(double mouseX, double mouseY) {
        return false;
    }

    /** getNavigationPath: the path to focus for an arrow key, or null. */
    default class_8016 method_48205(class_8023 navigation) {
        return null;
    }
}
