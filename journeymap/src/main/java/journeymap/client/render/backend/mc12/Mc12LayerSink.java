/*
 * Writes one layer's vertices into a BufferBuilder that the caller has already begun with the
 * layer's mode and format; this class never begins or draws it. Each attribute call returns the
 * sink for chaining, and endVertex, which returns void, closes a vertex.
 */
package journeymap.client.render.backend.mc12;

import journeymap.client.render.backend.LayerSink;
import journeymap.client.render.backend.RenderPose;

import net.minecraft.client.renderer.BufferBuilder;

/**
 * 1.12 {@link LayerSink} over a {@link BufferBuilder}. {@code overlay}, {@code light}, and
 * {@code normalUp} are no-ops on 1.12, and the {@code RenderPose} is unused.
 */
public final class Mc12LayerSink implements LayerSink {

    private final BufferBuilder builder;

    Mc12LayerSink(BufferBuilder builder) {
        this.builder = builder;
    }

    @Override
    public LayerSink pos(RenderPose pose, double x, double y, double z) {
        builder.func_181662_b(x, y, z);
        return this;
    }

    @Override
    public LayerSink color(float red, float green, float blue, float alpha) {
        builder.func_181666_a(red, green, blue, alpha);
        return this;
    }

    @Override
    public LayerSink uv(float u, float v) {
        builder.func_187315_a(u, v);
        return this;
    }

    @Override
    public LayerSink overlay() {
        // Returns without writing, so these calls add no element to the vertex.
        return this;
    }

    @Override
    public LayerSink light() {
        return this;
    }

    @Override
    public LayerSink normalUp(RenderPose pose) {
        return this;
    }

    @Override
    public void endVertex() {
        builder.func_181675_d();
    }
}
