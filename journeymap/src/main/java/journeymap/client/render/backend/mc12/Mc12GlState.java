/*
 * Implements GlState for this game version by forwarding each call to GlStateManager, OpenGlHelper
 * or raw GL11/GL20, and keeps no state of its own. The map-filter pair looks up a cached program
 * per style through FilterPrograms and binds it, then unbinds by setting program 0.
 */
package journeymap.client.render.backend.mc12;

import journeymap.client.render.backend.GlState;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL20;

/**
 * 1.12 {@link GlState}: forwards render-state ops to the vanilla {@link GlStateManager} /
 * {@link org.lwjgl.opengl.GL11}, and drives the map-filter shader.
 */
public final class Mc12GlState implements GlState {

    @Override
    public void enableBlend() {
        GlStateManager.func_179147_l();
    }

    @Override
    public void disableBlend() {
        GlStateManager.func_179084_k();
    }

    @Override
    public void defaultBlendFunc() {
        // Color blends by source alpha, and the source alpha replaces the destination alpha; these
        // are the same factors iconTransparencyOn in Mc12DrawLayers uses.
        GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
    }

    @Override
    public void blendFuncSeparate(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        GlStateManager.func_179120_a(srcRgb, dstRgb, srcAlpha, dstAlpha);
    }

    @Override
    public void setColor(float red, float green, float blue, float alpha) {
        GlStateManager.func_179131_c(red, green, blue, alpha);
    }

    @Override
    public void enableDepthTest() {
        GlStateManager.func_179126_j();
    }

    @Override
    public void disableDepthTest() {
        GlStateManager.func_179097_i();
    }

    @Override
    public void depthMask(boolean enable) {
        GlStateManager.func_179132_a(enable);
    }

    @Override
    public void enableCull() {
        GlStateManager.func_179089_o();
    }

    @Override
    public void disableCull() {
        GlStateManager.func_179129_p();
    }

    @Override
    public void enableTexture() {
        GlStateManager.func_179098_w();
    }

    @Override
    public void disableTexture() {
        GlStateManager.func_179090_x();
    }

    @Override
    public void lineWidth(float width) {
        GlStateManager.func_187441_d(width);
    }

    @Override
    public void activeTexture(int unit) {
        OpenGlHelper.func_77473_a(unit);
    }

    @Override
    public void bindTexture(int textureId) {
        GlStateManager.func_179144_i(textureId);
    }

    @Override
    public void setShaderTexture(int slot, int textureId) { // no named uniforms on 1.12: selects the texture unit (GL_TEXTURE0 + slot) directly
        // Slot 0 selects unit 0; the active unit is left changed afterwards.
        OpenGlHelper.func_77473_a(GL13.GL_TEXTURE0 + slot);
        GlStateManager.func_179144_i(textureId);
    }

    @Override
    public void texParameter(int target, int pname, int param) {
        // Goes straight to GL, so it changes the texture bound on whichever unit is active at the
        // time of the call.
        GL11.glTexParameteri(target, pname, param);
    }

    @Override
    public void clear(int mask) {
        GlStateManager.func_179086_m(mask);
    }

    @Override
    public void bindMapFilter(String style) { // activate style's program; a null, default or unloadable style binds no program
        if (style != null && !"default".equals(style)) {
            // FilterPrograms caches each style after its first lookup, including a failed load as
            // null, so a broken style is compiled and logged once and skipped after that.
            JmGlProgram program = FilterPrograms.get(style);
            if (program != null) {
                // bind also points Sampler0 at unit 0, which is where setShaderTexture(0, ...)
                // puts the texture.
                program.bind();
            }
        }
    }

    @Override
    public void unbindMapFilter() {
        // Sets program 0 unconditionally, so after a style that bound nothing it simply leaves no
        // program in use.
        GL20.glUseProgram(0);
    }
}
