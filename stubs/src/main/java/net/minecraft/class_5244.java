// Stand-in of the game's common screen texts (ScreenTexts).
package net.minecraft;

public final class class_5244 {
    /** CANCEL. */
    public static final class_2561 field_24335 = class_2561.method_43470("Cancel");
    /** DONE. */
    public static final class_2561 field_41873 = class_2561.method_43470("Done");

    private class_5244() {
    }
}
