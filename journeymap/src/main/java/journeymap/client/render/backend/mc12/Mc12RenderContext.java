package journeymap.client.render.backend.mc12;

import journeymap.client.render.RenderWrapper;
import journeymap.client.render.backend.DrawLayer;
import journeymap.client.render.backend.LayerSink;
import journeymap.client.render.backend.RenderContext;
import journeymap.client.render.backend.RenderPose;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

/**
 * 1.12 {@link RenderContext} backed by the {@code GlStateManager} matrix stack
 * and the {@link FontRenderer} for text. Owns the {@link #layer(DrawLayer)} routing.
 *
 * <p>Composition by delegation over {@link RenderWrapper} -- no inheritance. Text is
 * drawn with a depth test enabled.
 */
public final class Mc12RenderContext implements RenderContext {

    /** The custom layer currently accumulating into the tessellator, or null. */
    private static Mc12DrawLayer activeLayer;

    /**
     * Captured once at construction; all text calls reuse this font renderer.
     */
    private final FontRenderer font;

    public Mc12RenderContext() {
        this.font = Minecraft.func_71410_x().field_71466_p;
    }

    // ---- Transform ----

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

    @Override
    public void scale(float x, float y, float z) {
        GlStateManager.func_179152_a(x, y, z);
    }

    @Override
    public void rotateZDegrees(float degrees) {
        GlStateManager.func_179114_b(degrees, 0f, 0f, 1f);
    }

    @Override
    public RenderPose currentPose() {
        return Mc12RenderPose.INSTANCE;
    }

    // ---- Composed primitives ----

    @Override
    public LayerSink layer(DrawLayer layer) {
        // Only one layer may be open on the shared tessellator, so any previous layer is drawn and
        // its state cleared before this one's setup runs.
        endActiveLayer();
        Mc12DrawLayer mcLayer = (Mc12DrawLayer) layer;
        mcLayer.setup.run();
        BufferBuilder builder = Tessellator.func_178181_a().func_178180_c();
        builder.func_181668_a(mcLayer.glMode, mcLayer.format);
        // Static, so a layer opened through one context is closed by the next layer, text or flush
        // call on any context of this class.
        activeLayer = mcLayer;
        return new Mc12LayerSink(builder);
    }

    /** Finish and close the active custom layer, if any. */
    private static void endActiveLayer() {
        if (activeLayer != null) {
            Mc12DrawLayer layer = activeLayer;
            // Cleared before drawing so a failing draw or clear hook leaves no layer marked
            // active.
            activeLayer = null;
            Tessellator.func_178181_a().func_78381_a();
            // Runs after the draw so the layer's GL state stays in effect for its vertices.
            layer.clear.run();
        }
    }

    @Override
    public void flushLayers() {
        endActiveLayer();
    }

    // ---- Text ----

    @Override
    public void drawText(String text, float x, float y, int argb, boolean shadow) {
        // Any open layer is drawn first so text is not interleaved into its buffer.
        endActiveLayer();
        RenderWrapper.enableDepthTest();
        // Depth test is switched off again after drawing, so later draws don't inherit it.
        RenderWrapper.depthFunc(GL11.GL_LEQUAL);
        font.func_175065_a(text, x, y, argb, shadow);
        RenderWrapper.disableDepthTest();
    }

    @Override
    public int textWidth(String text) {
        return font.func_78256_a(text);
    }

    @Override
    public int textLineHeight() {
        return font.field_78288_b;
    }

    @Override
    public void drawTextBatched(String text, float x, float y, int argb, boolean shadow) {
        // Behaves exactly like drawText; nothing is batched beyond what the font renderer itself
        // does.
        endActiveLayer();
        RenderWrapper.enableDepthTest();
        RenderWrapper.depthFunc(GL11.GL_LEQUAL);
        font.func_175065_a(text, x, y, argb, shadow);
        RenderWrapper.disableDepthTest();
    }

    // ---- Ortho-projection overlay rendering ----
    //
    // Sets up a top-left origin, Y-down orthographic projection of the given size,
    // with the model view pushed to the middle of the depth range.

    @Override
    public void setupOrthoProjection(double width, double height, float farPlane) {
        // A zero or negative size would give a degenerate projection, so the call returns without
        // touching GL state.
        if (width <= 0 || height <= 0) return;
        float nearPlane = 1000f;
        flushLayers(); // don't carry a draw across the projection swap
        // Depth is cleared so overlay geometry isn't hidden by depth left from earlier drawing.
        GlStateManager.func_179086_m(GL11.GL_DEPTH_BUFFER_BIT);
        GlStateManager.func_179128_n(GL11.GL_PROJECTION);
        GlStateManager.func_179096_D();
        // Top and bottom are swapped (height, 0) so Y grows downward from a top-left origin.
        GlStateManager.func_179130_a(0, width, height, 0, nearPlane, farPlane);
        GlStateManager.func_179128_n(GL11.GL_MODELVIEW);
        GlStateManager.func_179096_D();
        // Shifts geometry to the midpoint of the near/far range; with farPlane 3000 the shift is
        // -2000, leaving 1000 units of depth either way.
        GlStateManager.func_179109_b(0f, 0f, -(nearPlane + farPlane) / 2f);
    }

    @Override
    public void restoreGuiProjection() {
        flushLayers();
        // Open layers are flushed first so nothing pending is drawn under the restored projection.
        Minecraft.func_71410_x().field_71460_t.func_78478_c();
    }
}
