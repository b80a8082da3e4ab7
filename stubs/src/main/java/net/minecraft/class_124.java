// Stand-in of the game's text formatting codes (Formatting): colours and styles.
package net.minecraft;

public enum class_124 {
    field_1068("white", true), field_1080("gray", true), field_1054("yellow", true), field_1075("aqua", true),
    field_1078("blue", true), field_1060("green", true), field_1061("red", true),
    field_1067("bold", false), field_1073("underline", false);

    private final String label;
    private final boolean color;

    class_124(String label, boolean color) {
        this.label = label;
        this.color = color;
    }

    /** isColor. */
    public boolean method_543() {
        return color;
    }

    /**
     * Gives the name, not the game's section-sign formatting code.
     */
    @Override
    public String toString() {
        return label;
    }
}
