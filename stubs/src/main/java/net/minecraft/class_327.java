// Stand-in of the game's font (TextRenderer): every character is 6 pixels wide, a line 9 high.
package net.minecraft;

public class class_327 {
    /** The line height. */
    public final int field_2000 = 9;

    /** The width of a string. */
    public int method_1727(String text) {
        return text.length() * 6;
    }

    /** The width of a text. */
    public int method_27525(class_2561 text) {
        return method_1727(text.getString());
    }
}
