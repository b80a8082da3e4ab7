package journeymap.client;

import net.minecraft.class_2561;

/**
 * Shared client helpers.
 */
public class Constants {
    /**
     * The translation of the key in the game's language, or the key itself when it has none.
     */
    public static String getString(String key) {
        return class_2561.method_43471(key).getString();
    }
}
