// Stand-in of the game's screen base (Screen).
package net.minecraft;

public abstract class class_437 {
    /** keyPressed. */
    public boolean method_25404(int key, int scancode, int modifiers) {
        return false;
    }
}
