/*
 * Implements the world-space render context for the 1.12 backend by forwarding pose calls to the
 * GlStateManager matrix stack and drawing custom layers through the shared Tessellator. Only one
 * layer is open at a time: layer() closes the previous one before running the new layer's setup
 * and starting the builder. The caller must call flushLayers() to draw and clear the last one. The
 * partial-tick value is fixed at construction and only read back.
 */
package journeymap.client.render.backend.mc12;

import journeymap.client.render.backend.DrawLayer;
import journeymap.client.render.backend.LayerSink;
import journeymap.client.render.backend.RenderPose;
import journeymap.client.render.backend.WorldRenderContext;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;

/**
 * 1.12 {@link WorldRenderContext}: pose operations on the {@code GlStateManager}
 * matrix stack, with custom {@link DrawLayer}s drawn through the tessellator.
 */
public final class Mc12WorldRenderContext implements WorldRenderContext {

    private final float partialTicks;
    /** The custom layer currently accumulating into the tessellator, or null. */
    private Mc12DrawLayer activeLayer;

    public Mc12WorldRenderContext(float partialTicks) {
        this.partialTicks = partialTicks;
    }

    /** Partial-tick progress through the frame. */
    public float partialTicks() {
        return partialTicks;
    }

    @Override
    public void pushPose() {
        GlStateManager.func_179094_E();
    }

    @Override
    public void popPose() {
        GlStateManager.func_179121_F();
    }

    @Override
    public void translate(double x, double y, double z) {
        GlStateManager.func_179137_b(x, y, z);
    }

    // ---- Pose transforms ----

    @Override
    public void rotateZDegrees(float degrees) {
        GlStateManager.func_179114_b(degrees, 0f, 0f, 1f);
    }

    @Override
    public void rotateYDegrees(float degrees) {
        GlStateManager.func_179114_b(degrees, 0f, 1f, 0f);
    }

    @Override
    public RenderPose currentPose() {
        // Always the shared singleton, which carries no data, so holding it does not capture the
        // current matrix.
        return Mc12RenderPose.INSTANCE;
    }

    // ---- Composed primitives ----

    @Override
    public LayerSink layer(DrawLayer layer) {
        // Closing the previous layer first keeps its vertices out of the new builder, where they
        // would be drawn with the wrong mode, format and GL state.
        endActiveLayer();
        // The cast throws ClassCastException if given a DrawLayer from another backend.
        Mc12DrawLayer mcLayer = (Mc12DrawLayer) layer;
        // Setup runs before the builder starts, so its GL state is in place when the tessellator
        // later draws.
        mcLayer.setup.run();
        BufferBuilder builder = Tessellator.func_178181_a().func_178180_c();
        builder.func_181668_a(mcLayer.glMode, mcLayer.format);
        activeLayer = mcLayer;
        return new Mc12LayerSink(builder);
    }

    /** Finish and close the active custom layer, if any. */
    private void endActiveLayer() {
        if (activeLayer != null) {
            Mc12DrawLayer layer = activeLayer;
            // Cleared before the finish call, so if drawing or the clear hook throws, the layer is
            // not finished a second time on the next call.
            activeLayer = null;
            Tessellator.func_178181_a().func_78381_a();
            // The clear hook runs after the draw, so the state set by setup holds while the
            // vertices are drawn.
            layer.clear.run();
        }
    }

    @Override
    public void flushLayers() {
        endActiveLayer();
    }
}
