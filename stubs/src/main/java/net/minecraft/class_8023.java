// Stand-in of the game's focus navigation (GuiNavigation): here only the arrow keys.
package net.minecraft;

public interface class_8023 {
    /** getDirection. */
    class_8028 method_48231();

    /** Arrow: a move by an arrow key. */
    record class_8024(class_8028 comp_1191) implements class_8023 {
        @Override
        public class_8028 method_48231() {
            return comp_1191;
        }
    }
}
