// Stand-in of the game's ordered text (OrderedText): a styled string ready to draw.
package net.minecraft;

public record class_5481(String text, class_2583 style) {
    /** styled. */
    public static class_5481 method_30747(String text, class_2583 style) {
        return new class_5481(text, style);
    }
}
