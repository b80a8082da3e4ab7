// Stand-in of the game's key mapping (KeyBinding): a named key of one input type.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    /** The bound key. */
    private class_3675.class_306 field_1655;

    /** The category only groups the controls screen, which the stand-in has not. */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.field_1655 = type.method_1447(code);
    }

    /** getTranslationKey. */
    public String method_1431() {
        return translationKey;
    }

    /** isPressed. */
    public boolean method_1434() {
        return class_3675.HELD.contains(field_1655.method_1444());
    }
}
