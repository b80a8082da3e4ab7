// Stand-in of the game's screen base (Screen).
package net.minecraft;

public abstract class class_437 {
    /** hasShiftDown. */
    public static boolean method_25442() {
        return class_3675.HELD.contains(340) || class_3675.HELD.contains(344);
    }

    /** hasControlDown. */
    public static boolean method_25441() {
        return class_3675.HELD.contains(341) || class_3675.HELD.contains(345);
    }

    /** hasAltDown. */
    public static boolean method_25443() {
        return class_3675.HELD.contains(342) || class_3675.HELD.contains(346);
    }

    /** keyPressed. */
    public boolean method_25404(int key, int scancode, int modifiers) {
        return false;
    }
}
