/*
 * Wires this version's render pieces together: one Mc12GlState, shared with the draw-layer
 * factory, plus one immediate renderer. worldContext snapshots the current GL model-view and
 * projection matrices and the viewport into static buffers. projectToScreen later maps a
 * camera-relative point to window coordinates using that snapshot, so its results reflect the most
 * recent worldContext call.
 */
package journeymap.client.render.backend.mc12;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import journeymap.client.render.backend.DrawLayers;
import journeymap.client.render.backend.GlState;
import journeymap.client.render.backend.ImmediateRenderer;
import journeymap.client.render.backend.RenderBackend;
import journeymap.client.render.backend.RenderContext;
import journeymap.client.render.backend.WorldRenderContext;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** 1.12 {@link RenderBackend} root. */
public final class Mc12RenderBackend implements RenderBackend {

    private final Mc12GlState gl = new Mc12GlState();
    private final Mc12DrawLayers layers = new Mc12DrawLayers(gl);
    private final Mc12ImmediateRenderer immediate = new Mc12ImmediateRenderer();

    // Camera matrices and viewport, captured from GL when a world context is created
    private static final FloatBuffer MODELVIEW = BufferUtils.createFloatBuffer(16);
    private static final FloatBuffer PROJECTION = BufferUtils.createFloatBuffer(16);
    /**
     * Direct buffers from BufferUtils start zeroed, so before any capture projectToScreen computes
     * cw = 0 and returns null; only the first four viewport entries are read.
     */
    private static final IntBuffer VIEWPORT = BufferUtils.createIntBuffer(16);

    @Override
    public GlState gl() {
        return gl;
    }

    @Override
    public ImmediateRenderer immediate() {
        return immediate;
    }

    @Override
    public DrawLayers layers() {
        return layers;
    }

    @Override
    public RenderContext context(Object nativeGraphics) {
        // A new context is made on each call; the graphics handle is not used.
        return new Mc12RenderContext();
    }

    @Override
    public WorldRenderContext worldContext(Object nativePose, Object nativeBuffers) { // on 1.12 the pose handle carries the partial ticks, if any
        captureCameraMatrices();
        // Any non-Float handle, including null, gives 0 partial ticks.
        float partialTicks = nativePose instanceof Float ? (Float) nativePose : 0f;
        return new Mc12WorldRenderContext(partialTicks);
    }

    @Override
    public float[] projectToScreen(double shiftX, double shiftY, double shiftZ, float partialTicks) {
        // eye = model-view * camera-relative point, then clip = projection * eye
        float ex = get(MODELVIEW, 0) * (float) shiftX + get(MODELVIEW, 4) * (float) shiftY + get(MODELVIEW, 8) * (float) shiftZ + get(MODELVIEW, 12);
        float ey = get(MODELVIEW, 1) * (float) shiftX + get(MODELVIEW, 5) * (float) shiftY + get(MODELVIEW, 9) * (float) shiftZ + get(MODELVIEW, 13);
        float ez = get(MODELVIEW, 2) * (float) shiftX + get(MODELVIEW, 6) * (float) shiftY + get(MODELVIEW, 10) * (float) shiftZ + get(MODELVIEW, 14);
        float ew = get(MODELVIEW, 3) * (float) shiftX + get(MODELVIEW, 7) * (float) shiftY + get(MODELVIEW, 11) * (float) shiftZ + get(MODELVIEW, 15);
        float cx = get(PROJECTION, 0) * ex + get(PROJECTION, 4) * ey + get(PROJECTION, 8) * ez + get(PROJECTION, 12) * ew;
        float cy = get(PROJECTION, 1) * ex + get(PROJECTION, 5) * ey + get(PROJECTION, 9) * ez + get(PROJECTION, 13) * ew;
        float cw = get(PROJECTION, 3) * ex + get(PROJECTION, 7) * ey + get(PROJECTION, 11) * ez + get(PROJECTION, 15) * ew;
        // A clip w of zero or below would divide by zero or, under a perspective projection,
        // belongs to a point at or behind the eye, so no screen position is given.
        if (cw <= 0f) {
            return null;
        }
        float ndcX = cx / cw;
        float ndcY = cy / cw;
        float winX = VIEWPORT.get(0) + VIEWPORT.get(2) * (ndcX + 1f) / 2f;
        float winY = VIEWPORT.get(1) + VIEWPORT.get(3) * (ndcY + 1f) / 2f;
        // Y is flipped to a top-left origin: with viewport 0, 0, 800, 600 and NDC (0, 1), winX =
        // 400 and winY = 600, and the result is (400, 0).
        return new float[]{winX, VIEWPORT.get(3) - winY};
    }

    private static void captureCameraMatrices() {
        // clear resets position and limit, so each glGet writes the full snapshot from index 0.
        MODELVIEW.clear();
        PROJECTION.clear();
        VIEWPORT.clear();
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, MODELVIEW);
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, PROJECTION);
        GL11.glGetInteger(GL11.GL_VIEWPORT, VIEWPORT);
    }

    private static float get(FloatBuffer buffer, int index) {
        return buffer.get(index);
    }
}
