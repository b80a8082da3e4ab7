package journeymap.client.render.backend.mc12;

import java.util.HashMap;
import java.util.Map;

import journeymap.common.Journeymap;

/**
 * Loads and caches the built-in JourneyMap map-tile filter programs for this MC version,
 * keyed by filter style. Each style's fragment shader maps to {@code journeymap:shaders/core/<style>.fsh},
 * paired with the {@code jm_position_tex_color.vsh} vertex shader.
 *
 * <p>Styles whose program fails to load are cached as {@code null}
 * ({@link #get(String)} returns {@code null}).
 */
final class FilterPrograms {
    /**
     * Plain HashMap with no locking, so calls are expected from the one render thread.
     */
    private static final Map<String, JmGlProgram> byStyle = new HashMap<String, JmGlProgram>();

    private FilterPrograms() {
    }

    /** Returns the program for {@code style}, or {@code null} if it failed to load. */
    static JmGlProgram get(String style) {
        // A failed load is cached as null too, so a broken style is tried and logged once rather
        // than on every frame.
        if (!byStyle.containsKey(style)) {
            JmGlProgram program = null;
            try {
                program = JmGlProgram.load("jm_position_tex_color", style);
            } catch (Throwable t) {
                Journeymap.getLogger().error("Map filter '" + style + "' disabled, program failed to load: " + t);
            }
            byStyle.put(style, program);
        }
        return byStyle.get(style);
    }
}
