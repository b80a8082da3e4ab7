package journeymap.client.render;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_5944;

/**
 * The programs the region tiles are drawn with, by filter style.
 */
public final class JMRenderTypes {
    private static final Map<String, class_5944> SHADERS = new HashMap<>();

    private JMRenderTypes() {
    }

    /** Keeps the style's program from the last shader reload. */
    public static void registerShader(String name, class_5944 program) {
        SHADERS.put(name, program);
    }

    /** The style's program, or null for "default" and styles not loaded. */
    public static class_5944 getRegionTileShader(String style) {
        return SHADERS.get(style);
    }
}
