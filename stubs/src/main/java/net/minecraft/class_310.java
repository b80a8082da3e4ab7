// Stand-in of the game's client (MinecraftClient): the one instance, its game folder, the open
// screen, the in-game HUD, the font and the keyboard.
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

    /** setScreen: null goes back to the game. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
    }

    /** What the start's screen command prints. */
    public String describeScreen() {
        return field_1755 == null ? "no screen\n" : "screen " + field_1755.getClass().getName() + "\n";
    }
}
