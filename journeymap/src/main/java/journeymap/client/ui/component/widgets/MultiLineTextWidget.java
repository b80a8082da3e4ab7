package journeymap.client.ui.component.widgets;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.function.Consumer;

import journeymap.client.ui.component.layouts.LayoutElement;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IBidiRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/**
 * A text widget that renders multi-line text using an {@link
 * net.minecraft.client.gui.IBidiRenderer} derived from an {@link ITextComponent}.
 * The text can optionally be centered within the widget width.
 */
public class MultiLineTextWidget extends Widget implements LayoutElement
{
    private static final int LINE_HEIGHT = 9;

    private final FontRenderer font;
    private final ITextComponent message;
    private IBidiRenderer label;
    private boolean centered;

    /**
     * Creates a new MultiLineTextWidget.
     *
     * @param component the text component to render
     * @param fontRenderer the font renderer
     */
    public MultiLineTextWidget(ITextComponent component, FontRenderer fontRenderer)
    {
        // The starting width is the full text's unwrapped width and the height is one line, until
        // setMaxWidth re-splits the text and recomputes the height.
        super(0, 0, fontRenderer.func_238414_a_(component), LINE_HEIGHT, StringTextComponent.field_240750_d_);
        this.message = component;
        this.font = fontRenderer;
        // Wraps at the width just set by the super call, so the text first renders on a single
        // line.
        this.label = IBidiRenderer.func_243258_a(font, component, this.field_230688_j_);
    }

    /**
     * Sets the maximum width for text wrapping. Re-splits the text into lines
     * and updates the widget height accordingly.
     *
     * @param maxWidth the maximum width in pixels
     * @return this widget for chaining
     */
    public MultiLineTextWidget setMaxWidth(int maxWidth)
    {
        // Width is set together with the renderer so that centering in the render method uses the
        // same width the text was wrapped to.
        this.field_230688_j_ = maxWidth;
        this.label = IBidiRenderer.func_243258_a(font, this.message, maxWidth);
        // Height is the line count times the fixed line height, so three wrapped lines give 27
        // pixels.
        this.field_230689_k_ = this.label.func_241862_a() * LINE_HEIGHT;
        return this;
    }

    /**
     * Sets whether the text lines are centered within the widget width.
     *
     * @param centered true to center the text
     * @return this widget for chaining
     */
    public MultiLineTextWidget setCentered(boolean centered)
    {
        this.centered = centered;
        return this;
    }

    @Override
    public void func_230431_b_(MatrixStack poseStack, int mouseX, int mouseY, float partialTick)
    {
        if (this.centered)
        {
            // When centered, the x passed is the widget's midpoint; each line is centered around
            // it, not started from it.
            label.func_241864_a(poseStack, this.field_230690_l_ + this.field_230688_j_ / 2, this.field_230691_m_, LINE_HEIGHT, 0xFFFFFF);
        }
        else
        {
            label.func_241865_b(poseStack, this.field_230690_l_, this.field_230691_m_, LINE_HEIGHT, 0xFFFFFF);
        }
    }

    @Override
    public int getX()
    {
        return this.field_230690_l_;
    }

    @Override
    public int getY()
    {
        return this.field_230691_m_;
    }

    @Override
    public void setPosX(int x)
    {
        this.field_230690_l_ = x;
    }

    @Override
    public void setPosY(int y)
    {
        this.field_230691_m_ = y;
    }

    @Override
    public void visitWidgets(Consumer<Widget> consumer)
    {
        consumer.accept(this);
    }
}
