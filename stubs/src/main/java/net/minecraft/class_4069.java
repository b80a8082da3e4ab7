// Stand-in of the game's parent element (ParentElement): children, one of them focused, which
// takes the keys, the drags and the release of the press it took.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public interface class_4069 extends class_364 {
    /** children. */
    List<? extends class_364> method_25396();

    /** getFocused. */
    class_364 method_25336();

    /** setFocused. */
    void method_25395(class_364 focused);

    /** isDragging. */
    boolean method_25397();

    /** setDragging. */
    void method_25398(boolean dragging);

    /** hoveredElement. */
    default Optional<class_364> method_19355(double mouseX, double mouseY) {
        for (class_364 child : method_25396()) {
            if (child.method_25405(mouseX, mouseY)) {
                return Optional.of(child);
            }
        }
        return Optional.empty();
    }

    /** mouseClicked: the first child that takes the press is focused. */
    @Override
    default boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : method_25396()) {
            if (child.method_25402(mouseX, mouseY, button)) {
                method_25395(child);
                method_25398(true);
                return true;
            }
        }
        return false;
    }

    /** mouseReleased: goes to the focused child that took the press. */
    @Override
    default boolean method_25406(double mouseX, double mouseY, int button) {
        boolean pressed = method_25397();
        method_25398(false);
        return pressed && method_25336() != null && method_25336().method_25406(mouseX, mouseY, button);
    }

    @Override
    default boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return method_25336() != null && method_25397() && method_25336().method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    default boolean method_25404(int key, int scancode, int modifiers) {
        return method_25336() != null && method_25336().method_25404(key, scancode, modifiers);
    }

    @Override
    default boolean method_25400(char chr, int modifiers) {
        return method_25336() != null && method_25336().method_25400(chr, modifiers);
    }

    /** getNavigationPath: asked of the focused child, or of each child in turn when none is. */
    @Override
    default class_8016 method_48205(class_8023 navigation) {
        class_364 focused = method_25336();
        for (class_364 child : focused != null ? List.of(focused) : method_25396()) {
            class_8016 path = child.method_48205(navigation);
            if (path != null) {
                return class_8016.method_48192(this, path);
            }
        }
        return null;
    }
}
