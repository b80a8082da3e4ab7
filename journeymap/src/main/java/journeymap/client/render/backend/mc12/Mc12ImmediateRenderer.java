/*
 * Feeds vertices into the single shared Tessellator's BufferBuilder and draws them as quads. A
 * begin method must come first, since it fetches the builder and sets the mode and format. Then
 * each vertex takes pos, color or uv, and endVertex, in the order the chosen format lists its
 * elements. drawColor or drawTex then draws and finishes the batch.
 */
package journeymap.client.render.backend.mc12;

import journeymap.client.render.backend.ImmediateRenderer;
import journeymap.client.render.backend.RenderPose;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

import org.lwjgl.opengl.GL11;

/**
 * 1.12 immediate-mode {@link ImmediateRenderer} over the static {@link Tessellator}: begins its
 * buffer and draws through the tessellator.
 */
public final class Mc12ImmediateRenderer implements ImmediateRenderer {

    private final Tessellator tessellator = Tessellator.func_178181_a();
    /**
     * Null until the first begin call; pos, color, uv and endVertex all write through it.
     */
    private BufferBuilder builder;

    @Override
    public ImmediateRenderer beginQuadsColor() {
        this.builder = tessellator.func_178180_c();
        // Vertices must come in groups of four.
        builder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
        return this;
    }

    @Override
    public ImmediateRenderer beginQuadsTex() {
        this.builder = tessellator.func_178180_c();
        builder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        return this;
    }

    @Override
    public ImmediateRenderer pos(RenderPose pose, double x, double y, double z) { // the pose is unused on 1.12
        builder.func_181662_b(x, y, z);
        return this;
    }

    @Override
    public ImmediateRenderer color(float red, float green, float blue, float alpha) {
        builder.func_181666_a(red, green, blue, alpha);
        return this;
    }

    @Override
    public ImmediateRenderer uv(float u, float v) {
        builder.func_187315_a(u, v);
        return this;
    }

    @Override
    public ImmediateRenderer endVertex() {
        builder.func_181675_d();
        return this;
    }

    @Override
    public void drawColor() {
        // drawColor and drawTex run the same tessellator draw; the format was already fixed by the
        // begin call.
        tessellator.func_78381_a();
    }

    @Override
    public void drawTex() {
        tessellator.func_78381_a();
    }
}
