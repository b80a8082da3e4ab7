/*
 * Builds each draw layer as a new Mc12DrawLayer that pairs a GL primitive mode and vertex format
 * with a setup runnable, run before the batch, and a clear runnable, run after it. The clear
 * undoes the setup toward a fixed baseline rather than a saved prior state: depth writes and
 * culling back on, depth test and blending off, and texturing on where setup turned it off. The
 * private helpers below are the shared state steps. The Mc12GlState passed in is used only by the
 * map and LOD tile layers, to bind and unbind the filter program.
 */
package journeymap.client.render.backend.mc12;

import journeymap.client.render.RenderWrapper;
import journeymap.client.render.backend.DrawLayer;
import journeymap.client.render.backend.DrawLayers;
import journeymap.common.helper.JMResourceLocation;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * 1.12 factory for JourneyMap's {@link DrawLayer} recipes; {@link Mc12GlState} supplies the
 * filter hooks.
 */
public final class Mc12DrawLayers implements DrawLayers {

    /** Stock beacon beam texture. */
    private static final ResourceLocation WAYPOINT_DEFAULT_BEAM =
            new ResourceLocation("textures/entity/beacon_beam.png");

    /**
     * Used only by mapTile and lodTile to switch the map-filter program around the emit.
     */
    private final Mc12GlState gl;

    public Mc12DrawLayers(Mc12GlState gl) {
        this.gl = gl;
    }

    @Override
    public DrawLayer rectangle() {
        return new Mc12DrawLayer(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f,
                () -> {
                    // Texturing is off, so the quads take their color from vertex color alone.
                    RenderWrapper.disableTexture();
                    translucentOn();
                    depthLequalOn();
                    RenderWrapper.disableCull();
                },
                () -> {
                    // Depth test ends disabled after the batch, whatever its state was before
                    // setup.
                    RenderWrapper.enableCull();
                    RenderWrapper.disableDepthTest();
                    translucentOff();
                    RenderWrapper.enableTexture();
                });
    }

    @Override
    public DrawLayer gridLines() {
        return new Mc12DrawLayer(GL11.GL_LINES, DefaultVertexFormats.field_181706_f,
                () -> {
                    RenderWrapper.disableTexture();
                    translucentOn();
                    depthLequalOn();
                    RenderWrapper.disableCull();
                    // Depth writes are off, so the lines are tested against stored depth without
                    // writing depth of their own.
                    RenderWrapper.depthMask(false);
                    // Width is set on every setup, so a width left by earlier drawing does not
                    // carry into the grid.
                    RenderWrapper.lineWidth(1f);
                },
                () -> {
                    RenderWrapper.depthMask(true);
                    RenderWrapper.enableCull();
                    RenderWrapper.disableDepthTest();
                    translucentOff();
                    RenderWrapper.enableTexture();
                });
    }

    @Override
    public DrawLayer gridLines(String textureLocation) {
        // Parsed once when the layer is built; the setup lambda captures the result and rebinds it
        // on every emit.
        ResourceLocation resourceLocation = JMResourceLocation.parse(textureLocation);
        return new Mc12DrawLayer(GL11.GL_QUADS, DefaultVertexFormats.field_181709_i,
                () -> {
                    // Bound before setFilter and setWrapRepeat, which change parameters of
                    // whichever 2D texture is currently bound.
                    Minecraft.func_71410_x().func_110434_K().func_110577_a(resourceLocation);
                    RenderWrapper.enableBlend();
                    RenderWrapper.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    // Nearest filtering, so the tiled grid texture stays sharp when scaled.
                    setFilter(GL11.GL_NEAREST);
                    // Repeat wrap lets UVs beyond 0..1 tile the texture, e.g. u running from 0 to
                    // 4 draws it four times across the quad.
                    setWrapRepeat();
                    depthLequalOn();
                    RenderWrapper.disableCull();
                    RenderWrapper.depthMask(false);
                },
                () -> {
                    // Texturing is not re-enabled here because this setup never disabled it.
                    RenderWrapper.depthMask(true);
                    RenderWrapper.enableCull();
                    RenderWrapper.disableDepthTest();
                    translucentOff();
                });
    }

    @Override
    public DrawLayer polygonStroke() {
        // Strip mode: after the first two vertices each new one adds a triangle, so 6 vertices
        // give 4 triangles.
        return polygonUntextured(GL11.GL_TRIANGLE_STRIP);
    }

    @Override
    public DrawLayer polygonWithoutTexture() {
        // Independent triangles: every 3 vertices form one, so 6 vertices give 2 triangles.
        return polygonUntextured(GL11.GL_TRIANGLES);
    }

    @Override
    public DrawLayer icon(int textureId) {
        // Linear filtering; iconNoBlur passes nearest.
        return iconLayer(textureId, GL11.GL_LINEAR);
    }

    @Override
    public DrawLayer iconNoBlur(int textureId) {
        return iconLayer(textureId, GL11.GL_NEAREST);
    }

    @Override
    public DrawLayer iconUnmasked(int textureId) {
        // Unlike iconLayer there is no alpha test and the depth test is neither enabled nor
        // disabled, so it stays as the caller left it; depth writes are off during the batch.
        return new Mc12DrawLayer(GL11.GL_QUADS, DefaultVertexFormats.field_181709_i,
                () -> {
                    bindTexture(textureId);
                    setFilter(GL11.GL_LINEAR);
                    setWrapRepeat();
                    iconTransparencyOn();
                    RenderWrapper.disableCull();
                    RenderWrapper.depthMask(false);
                },
                () -> {
                    RenderWrapper.depthMask(true);
                    RenderWrapper.enableCull();
                    translucentOff();
                });
    }

    @Override
    public DrawLayer polygonWithTexture(int textureId) {
        return new Mc12DrawLayer(GL11.GL_TRIANGLES, DefaultVertexFormats.field_181709_i,
                () -> {
                    bindTexture(textureId);
                    iconTransparencyOn();
                    setFilter(GL11.GL_NEAREST);
                    setWrapRepeat();
                    depthLequalOn();
                    RenderWrapper.disableCull();
                    RenderWrapper.depthMask(false);
                },
                () -> {
                    RenderWrapper.depthMask(true);
                    RenderWrapper.enableCull();
                    RenderWrapper.disableDepthTest();
                    translucentOff();
                });
    }

    @Override
    public DrawLayer minimapCircleMask(int textureId) {
        return new Mc12DrawLayer(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g,
                () -> {
                    RenderWrapper.enableTexture();
                    bindTexture(textureId);
                    // With blending off here and color writes off below, the batch leaves color
                    // untouched; only fragments that survive the alpha test reach the depth
                    // buffer.
                    RenderWrapper.disableBlend();
                    depthLequalOn();
                    RenderWrapper.disableCull();
                    // The GL_ALWAYS depth func lets the mask stamp depth regardless of what is
                    // behind it.
                    maskTexturingOn();
                    RenderWrapper.colorMask(false, false, false, false);
                },
                this::maskClear);
    }

    @Override
    public DrawLayer minimapRectangleMask() {
        return new Mc12DrawLayer(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f,
                () -> {
                    // Same mask recipe as minimapCircleMask but untextured, so a fragment passes
                    // the alpha test only when its vertex alpha exceeds 0.1.
                    RenderWrapper.disableTexture();
                    RenderWrapper.disableBlend();
                    depthLequalOn();
                    RenderWrapper.disableCull();
                    maskTexturingOn();
                    RenderWrapper.colorMask(false, false, false, false);
                },
                () -> {
                    RenderWrapper.colorMask(true, true, true, true);
                    // Restores the func changed by maskTexturingOn.
                    RenderWrapper.depthFunc(GL11.GL_LEQUAL);
                    RenderWrapper.disableAlphaTest();
                    RenderWrapper.disableDepthTest();
                    RenderWrapper.enableCull();
                    // Texturing is re-enabled because this setup disabled it; maskClear omits this
                    // step because the circle mask enabled texturing.
                    RenderWrapper.enableTexture();
                });
    }

    @Override
    public DrawLayer mapTile(int textureId, String filterStyle) {
        return new Mc12DrawLayer(GL11.GL_QUADS, DefaultVertexFormats.field_181709_i,
                () -> {
                    bindTexture(textureId);
                    // Bound after the texture so a filter program, which samples unit 0 through
                    // Sampler0, reads this tile; a null or default style binds nothing and the
                    // tile draws without a program.
                    gl.bindMapFilter(filterStyle);
                    translucentOn();
                    depthLequalOn();
                    RenderWrapper.disableCull();
                    RenderWrapper.depthMask(false);
                },
                () -> {
                    RenderWrapper.depthMask(true);
                    RenderWrapper.enableCull();
                    RenderWrapper.disableDepthTest();
                    translucentOff();
                    // Runs last, after blend and depth are reset; unbindMapFilter sets program 0
                    // even when setup bound none.
                    gl.unbindMapFilter();
                }, filterStyle);
    }

    @Override
    public DrawLayer lodTile(int textureId, String filterStyle) {
        return new Mc12DrawLayer(GL11.GL_QUADS, DefaultVertexFormats.field_181709_i,
                () -> {
                    // Same as mapTile, except the tile texture is selected on slot 0 first and
                    // then bound again directly.
                    RenderWrapper.setShaderTexture(0, textureId);
                    RenderWrapper.bindTexture(textureId);
                    gl.bindMapFilter(filterStyle);
                    translucentOn();
                    depthLequalOn();
                    RenderWrapper.disableCull();
                    RenderWrapper.depthMask(false);
                },
                () -> {
                    RenderWrapper.depthMask(true);
                    RenderWrapper.enableCull();
                    RenderWrapper.disableDepthTest();
                    translucentOff();
                    gl.unbindMapFilter();
                }, filterStyle);
    }

    @Override
    public DrawLayer beaconBeam() {
        return new Mc12DrawLayer(GL11.GL_QUADS, DefaultVertexFormats.field_181709_i,
                () -> {
                    // Binds the stock beacon beam texture through the vanilla texture manager
                    // rather than by texture id.
                    Minecraft.func_71410_x().func_110434_K().func_110577_a(WAYPOINT_DEFAULT_BEAM);
                    setFilter(GL11.GL_LINEAR);
                    // The only recipe whose setup turns culling on, so back faces of the beam
                    // quads are discarded; the clear leaves culling on.
                    RenderWrapper.enableCull();
                    translucentOn();
                    RenderWrapper.depthMask(false);
                },
                () -> {
                    RenderWrapper.depthMask(true);
                    translucentOff();
                });
    }

    // --- shared multi-consumer recipes ---

    /** Untextured colored recipe parameterized only by GL mode (stroke = TRIANGLE_STRIP, fill = TRIANGLES). */
    private DrawLayer polygonUntextured(int glMode) {
        return new Mc12DrawLayer(glMode, DefaultVertexFormats.field_181706_f,
                () -> {
                    RenderWrapper.disableTexture();
                    iconTransparencyOn();
                    depthLequalOn();
                    RenderWrapper.disableCull();
                    RenderWrapper.depthMask(false);
                },
                () -> {
                    RenderWrapper.depthMask(true);
                    RenderWrapper.enableCull();
                    RenderWrapper.disableDepthTest();
                    translucentOff();
                    RenderWrapper.enableTexture();
                });
    }

    /** Textured POSITION_TEX_COLOR icon quad, differing only in texture filter (bilinear vs nearest). */
    private DrawLayer iconLayer(int textureId, int filter) {
        return new Mc12DrawLayer(GL11.GL_QUADS, DefaultVertexFormats.field_181709_i,
                () -> {
                    bindTexture(textureId);
                    setFilter(filter);
                    setWrapRepeat();
                    iconTransparencyOn();
                    depthLequalOn();
                    RenderWrapper.disableCull();
                    RenderWrapper.enableAlphaTest();
                    // Alpha test GL_GREATER with 0.1 drops nearly transparent texels so they do not
                    // write depth.
                    RenderWrapper.alphaFunc(GL11.GL_GREATER, 0.1f);
                },
                () -> {
                    RenderWrapper.disableAlphaTest();
                    RenderWrapper.enableCull();
                    RenderWrapper.disableDepthTest();
                    translucentOff();
                });
    }

    // --- render-state helpers ---

    /** Binds {@code textureId} on the vanilla fixed-function path and slot 0 (for shaders). */
    private static void bindTexture(int textureId) {
        RenderWrapper.bindTexture(textureId);
        RenderWrapper.setShaderTexture(0, textureId);
    }

    private static void translucentOn() {
        RenderWrapper.enableBlend();
        // Separate alpha factors let destination alpha accumulate: a source alpha of 0.5 over a
        // destination alpha of 0.5 gives 0.5 + 0.5 × 0.5 = 0.75.
        RenderWrapper.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    private static void translucentOff() {
        RenderWrapper.disableBlend();
        RenderWrapper.defaultBlendFunc();
    }

    private static void iconTransparencyOn() {
        RenderWrapper.enableBlend();
        // GL_ZERO as the destination alpha factor means drawn icons replace the target alpha with
        // their own.
        RenderWrapper.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
    }

    private static void depthLequalOn() {
        RenderWrapper.enableDepthTest();
        // LEQUAL passes a fragment whose depth equals the stored value, so geometry drawn at the
        // same depth as earlier geometry stays visible.
        RenderWrapper.depthFunc(GL11.GL_LEQUAL);
    }

    private static void maskTexturingOn() {
        // Both changes must be undone after the batch, as maskClear and the rectangle mask's clear
        // do, by setting the func back to LEQUAL and disabling the alpha test.
        RenderWrapper.depthFunc(GL11.GL_ALWAYS);
        RenderWrapper.enableAlphaTest();
        // Fragments with alpha at or below 0.1 are dropped: 0.1 itself fails GREATER, while 0.11
        // passes.
        RenderWrapper.alphaFunc(GL11.GL_GREATER, 0.1f);
    }

    private void maskClear() {
        RenderWrapper.colorMask(true, true, true, true);
        RenderWrapper.depthFunc(GL11.GL_LEQUAL);
        RenderWrapper.disableAlphaTest();
        RenderWrapper.disableDepthTest();
        RenderWrapper.enableCull();
    }

    /** Sets the min and mag filter of the bound 2D texture. */
    private static void setFilter(int filter) {
        // One value serves both filters; GL_LINEAR or GL_NEAREST as the min filter means no mipmap
        // levels are sampled.
        RenderWrapper.texParameter(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
        RenderWrapper.texParameter(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
    }

    /** Sets repeat wrap on both axes of the bound 2D texture. */
    private static void setWrapRepeat() {
        RenderWrapper.texParameter(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
        RenderWrapper.texParameter(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
    }
}
