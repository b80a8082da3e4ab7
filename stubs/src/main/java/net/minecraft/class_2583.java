// Stand-in of the game's text style (Style): a colour, bold and underline. Immutable.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2583(class_124 color, boolean bold, boolean underlined) {
    public static final class_2583 field_24360 = new class_2583(null, false, false);

    /** withFormatting: a colour replaces the colour, bold and underline are added. */
    public class_2583 method_27706(class_124 formatting) {
        return switch (formatting) {
            case field_1067 -> new class_2583(color, true, underlined);
            case field_1073 -> new class_2583(color, bold, true);
            default -> new class_2583(formatting, bold, underlined);
        };
    }

    @Override
    public String toString() {
        List<String> parts = new ArrayList<>();
        if (color != null) {
            parts.add(color.toString());
        }
        if (bold) {
            parts.add("bold");
        }
        if (underlined) {
            parts.add("underline");
        }
        return String.join(",", parts);
    }
}
