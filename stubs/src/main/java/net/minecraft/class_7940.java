// Stand-in of the game's multiline text widget (MultilineTextWidget): a text wrapped at spaces to
// a maximum width, each line optionally centred. It takes no clicks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_7940 extends class_339 {
    private final class_327 font;
    private int maxWidth = Integer.MAX_VALUE;
    private boolean centered;
    private final List<String> lines = new ArrayList<>();

    public class_7940(class_2561 text, class_327 font) {
        super(0, 0, 0, 0, text);
        this.font = font;
        this.field_22763 = false;
        wrap();
    }

    /** setMaxWidth. */
    public class_7940 method_48984(int maxWidth) {
        this.maxWidth = maxWidth;
        wrap();
        return this;
    }

    /** setCentered. */
    public class_7940 method_48981(boolean centered) {
        this.centered = centered;
        return this;
    }

    private void wrap() {
        lines.clear();
        String line = "";
        for (String word : method_25369().getString().split(" ")) {
            // A word wider than maxWidth stays whole on a line of its own here, so the widget can
            // come out wider than maxWidth; the game's own wrapping breaks such a word between
            // characters.
            if (!line.isEmpty() && font.method_1727(line + " " + word) > maxWidth) {
                lines.add(line);
                line = word;
            } else {
                line = line.isEmpty() ? word : line + " " + word;
            }
        }
        lines.add(line);
        field_22758 = lines.stream().mapToInt(font::method_1727).max().orElse(0);
        field_22759 = lines.size() * font.field_2000;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        for (int i = 0; i < lines.size(); i++) {
            int x = centered ? method_46426() + (field_22758 - font.method_1727(lines.get(i))) / 2 : method_46426();
            context.method_25303(font, lines.get(i), x, method_46427() + i * font.field_2000, -1);
        }
    }
}
