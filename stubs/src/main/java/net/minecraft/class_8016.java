// Stand-in of the game's focus path (GuiNavigationPath): an element and, for a parent, the path on
// into the child to focus.
package net.minecraft;

public record class_8016(class_364 element, class_8016 child) {
    /** of: a path that ends at this element. */
    public static class_8016 method_48193(class_364 leaf) {
        return new class_8016(leaf, null);
    }

    /** of: a parent, then the path into one of its children. */
    public static class_8016 method_48192(class_4069 parent, class_8016 child) {
        return new class_8016(parent, child);
    }

    /** Focuses each child along the path in its parent. */
    public void focus() {
        if (child != null) {
            ((class_4069) element).method_25395(child.element);
            child.focus();
        }
    }
}
