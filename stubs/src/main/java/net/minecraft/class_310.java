// Stand-in of the game's client (MinecraftClient): the one instance, its game folder, the open
// screen, the in-game HUD, the font, the keyboard and the mouse.
package net.minecraft;

import java.io.File;

public class class_310 {
    private static class_310 instance;
    /** The game folder. */
    public final File field_1697;
    /** The open screen, or null in game. */
    public class_437 field_1755;
    public final class_329 field_1705 = new class_329();
    public final class_309 field_1774 = new class_309();
    /** textRenderer. */
    public final class_327 field_1772 = new class_327();
    /** mouse. */
    public final class_312 field_1729 = new class_312(this);
    /** The scaled window size that screens are laid out in. */
    public static final int WIDTH = 400;
    public static final int HEIGHT = 240;
    /** The game renderer. */
    public final class_757 field_1773 = new class_757();
    private final class_7594 messageHandler = new class_7594();
    /** The connection to the server (the start's chat command delivers through it). */
    public final class_634 networkHandler = new class_634();

    public class_310(File runDirectory) {
        this.field_1697 = runDirectory;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** getMessageHandler. */
    public class_7594 method_44714() {
        return messageHandler;
    }

    /** setScreen: null goes back to the game; a screen is laid out in the window. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, WIDTH, HEIGHT);
        }
    }

    /** Draws one frame of the open screen at the pointer and returns what it drew. */
    public class_332 renderFrame() {
        class_332 context = new class_332();
        if (field_1755 != null) {
            field_1755.method_25394(context, (int) field_1729.x, (int) field_1729.y, 0f);
        }
        return context;
    }

    /** What the start's screen command prints. */
    public String describeScreen() {
        if (field_1755 == null) {
            return "no screen\n";
        }
        StringBuilder text = new StringBuilder("screen " + field_1755.getClass().getName() + "\n");
        text.append("  title \"").append(field_1755.field_22785.getString()).append("\"\n");
        // Widgets, texts, borders, sprites and tooltips; plain fills and a widget's own message
        // drawn right after it are left out.
        class_332.Draw last = null;
        for (class_332.Draw draw : renderFrame().draws) {
            boolean message = last != null && draw.kind().equals("text") && draw.text().equals(last.text());
            if (!draw.kind().equals("fill") && !message) {
                text.append("  ").append(draw).append('\n');
                last = draw;
            }
        }
        return text.toString();
    }
}
