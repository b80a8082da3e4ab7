// Stand-in of the game's text style (Style): a colour, bold, underline and a hover event. Immutable.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2583(class_124 color, boolean bold, boolean underlined, class_2568 hoverEvent) {
    public static final class_2583 field_24360 = new class_2583(null, false, false);

    public class_2583(class_124 color, boolean bold, boolean underlined) {
        this(color, bold, underlined, null);
    }

    /** withFormatting: a colour replaces the colour, bold and underline are added. */
    public class_2583 method_27706(class_124 formatting) {
        return switch (formatting) {
            case field_1067 -> new class_2583(color, true, underlined, hoverEvent);
            case field_1073 -> new class_2583(color, bold, true, hoverEvent);
            default -> new class_2583(formatting, bold, underlined, hoverEvent);
        };
    }

    /** withHoverEvent. */
    public class_2583 method_10949(class_2568 hoverEvent) {
        return new class_2583(color, bold, underlined, hoverEvent);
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
        if (hoverEvent != null) {
            parts.add("hover " + hoverEvent);
        }
        return String.join(",", parts);
    }
}
