// Stand-in of the game's draw context (DrawContext): records what a frame draws (widgets, texts,
// fills, borders, sprites, tooltips) in order, at the matrices' offset, clipped to the scissor.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class class_332 {
    private static final Map<String, String> NAMES = Map.of("class_4185", "Button", "class_342", "TextField", "class_7940", "Text");
    /** What the frame drew, in order. */
    public final List<Draw> draws = new ArrayList<>();
    private final class_4587 matrices = new class_4587();
    private int[] scissor;

    /** One drawn thing: its kind, its text if any, its bounds and colour. */
    public record Draw(String kind, String text, int x, int y, int width, int height, int color) {
        @Override
        public String toString() {
            String colour = kind.equals("fill") || kind.equals("outline") ? String.format(" #%08X", color) : "";
            return kind + (text == null || text.isEmpty() ? "" : " \"" + text + "\"") + " " + x + "," + y + " " + width + "x" + height + colour;
        }
    }

    private void add(String kind, String text, int x, int y, int width, int height, int color) {
        int ax = x + (int) matrices.x;
        int ay = y + (int) matrices.y;
        if (scissor == null || (ax >= scissor[0] && ay >= scissor[1] && ax < scissor[2] && ay < scissor[3])) {
            draws.add(new Draw(kind, text, ax, ay, width, height, color));
        }
    }

    /** getMatrices. */
    public class_4587 method_51448() {
        return matrices;
    }

    /** A widget drawn, named by its class. */
    public void widget(class_339 widget) {
        String name = widget.getClass().getSimpleName();
        add(NAMES.getOrDefault(name, name), widget.method_25369().getString(), widget.method_46426(), widget.method_46427(),
                widget.method_25368(), widget.method_25364(), 0);
    }

    /** fill. */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        add("fill", null, Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1), color);
    }

    /** drawBorder. */
    public void method_49601(int x, int y, int width, int height, int color) {
        add("outline", null, x, y, width, height, color);
    }

    /** drawTextWithShadow: returns the x after the text. */
    public int method_25303(class_327 font, String text, int x, int y, int color) {
        add("text", text, x, y, font.method_1727(text), font.field_2000, color);
        return x + font.method_1727(text);
    }

    /** drawGuiTexture: a sprite from assets/NAMESPACE/textures/gui/sprites/PATH.png. */
    public void method_52706(class_2960 id, int x, int y, int width, int height) {
        boolean found = ClassLoader.getSystemResource("assets/" + id.namespace() + "/textures/gui/sprites/" + id.path() + ".png") != null;
        add("sprite", id + (found ? "" : " (missing)"), x, y, width, height, 0);
    }

    /** drawOrderedTooltip. */
    public void method_51447(class_327 font, List<class_5481> lines, int x, int y) {
        int width = lines.stream().mapToInt(line -> font.method_1727(line.text())).max().orElse(0);
        add("tooltip", lines.stream().map(class_5481::text).collect(Collectors.joining(" | ")), x, y, width, lines.size() * font.field_2000, 0);
    }

    /** enableScissor. */
    public void method_44379(int x1, int y1, int x2, int y2) {
        scissor = new int[]{x1, y1, x2, y2};
    }

    /** disableScissor. */
    public void method_44380() {
        scissor = null;
    }
}
