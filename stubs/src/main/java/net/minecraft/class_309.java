// Stand-in of the game's keyboard handler (Keyboard): records the held keys and hands a press to
// the open screen.
package net.minecraft;

public class class_309 {
    /** onKey: action 1 is a press, 0 a release, 2 a repeat. */
    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        if (action == 0) {
            class_3675.HELD.remove(key);
        } else {
            class_3675.HELD.add(key);
        }
        class_437 screen = class_310.method_1551().field_1755;
        if (screen != null && action != 0) {
            screen.method_25404(key, scancode, modifiers);
        }
    }
}
