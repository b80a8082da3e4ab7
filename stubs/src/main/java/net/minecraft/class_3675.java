// Stand-in of the game's input utilities (InputUtil): key codes as GLFW numbers them, and the
// keys held down.
package net.minecraft;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class class_3675 {
    /** The keys held down now. */
    public static final Set<Integer> HELD = new HashSet<>();
    private static final Map<String, Integer> NAMES = Map.ofEntries(
            Map.entry("space", 32), Map.entry("escape", 256), Map.entry("enter", 257), Map.entry("tab", 258),
            Map.entry("backspace", 259), Map.entry("right", 262), Map.entry("left", 263), Map.entry("down", 264),
            Map.entry("up", 265), Map.entry("shift", 340), Map.entry("ctrl", 341), Map.entry("alt", 342));

    /** A key's GLFW code from its name: a letter, a digit, a name above or a number. */
    public static int keyCode(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (NAMES.containsKey(lower)) {
            return NAMES.get(lower);
        }
        if (lower.length() == 1) {
            return Character.toUpperCase(lower.charAt(0));
        }
        return Integer.parseInt(lower);
    }

    /** Key: a key of one input type. */
    public record class_306(class_307 type, int code) {
        /** getCode. */
        public int method_1444() {
            return code;
        }

        /** getLocalizedText: a letter or digit as itself, any other key by its code. */
        public class_2561 method_27445() {
            return class_2561.method_43470(code < 128 && Character.isLetterOrDigit(code) ? String.valueOf((char) code) : "key " + code);
        }
    }

    /** Type: the kind of input a key code belongs to. */
    public enum class_307 {
        /** KEYSYM. */
        field_1668;

        /** createFromCode. */
        public class_306 method_1447(int code) {
            return new class_306(this, code);
        }
    }

    /** The GLFW modifier bit of a modifier key: shift 1, control 2, alt 4. */
    public static int modifierBit(int key) {
        return switch (key) {
            case 340, 344 -> 1;
            case 341, 345 -> 2;
            case 342, 346 -> 4;
            default -> 0;
        };
    }
}
