package journeymap.client.render.backend.mc12;

import journeymap.client.render.backend.DrawLayer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/**
 * A 1.12 render layer: the vanilla GL mode + vertex format JourneyMap builds geometry against,
 * plus the render-state setup/teardown it needs around an emit.
 *
 * <p>An optional {@link #filterStyle} binds a custom GLSL map-filter fragment program around an
 * emit (see {@link Mc12DrawLayers#mapTile(int, String)}); {@code null} binds none.
 */
public final class Mc12DrawLayer implements DrawLayer {
    /** GL primitive mode matching the layer's format. */
    final int glMode;

    /** The vanilla vertex format of the layer's geometry. */
    final VertexFormat format;

    /** Further render-state configuration run before a geometry batch is emitted. */
    final Runnable setup;

    /** Returns configured render state to defaults after the batch is emitted. */
    final Runnable clear;

    /** Map-filter style id bound around this layer's emit, or null (set only on tile layers). */
    final String filterStyle;

    /**
     * Layers built this way have no filter style and bind no shader program.
     */
    Mc12DrawLayer(int glMode, VertexFormat format, Runnable setup, Runnable clear) {
        this(glMode, format, setup, clear, null);
    }

    /**
     * filterStyle may be null; the setup and clear runnables, not this class, decide whether it is
     * bound.
     */
    Mc12DrawLayer(int glMode, VertexFormat format, Runnable setup, Runnable clear, String filterStyle) {
        this.glMode = glMode;
        this.format = format;
        this.setup = setup;
        this.clear = clear;
        this.filterStyle = filterStyle;
    }
}
