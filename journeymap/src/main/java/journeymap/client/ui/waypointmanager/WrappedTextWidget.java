package journeymap.client.ui.waypointmanager;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import journeymap.client.ui.component.layouts.LayoutElement;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.ITextComponent;

/**
 * A text widget that supports word-wrapping and centered text within a constrained width.
 * It wraps text using {@link FontRenderer#func_238425_b_} and optionally centers
 * each wrapped line. Its height follows the number of rendered lines.
 */
public class WrappedTextWidget extends Widget implements LayoutElement
{
    private final FontRenderer font;
    private List<IReorderingProcessor> lines;
    private boolean centered;

    /**
     * Creates a new WrappedTextWidget.
     *
     * @param message text to render
     * @param font    font renderer
     */
    public WrappedTextWidget(ITextComponent message, FontRenderer font)
    {
        // Uses the font's own line height rather than a fixed constant, so height tracks the font.
        super(0, 0, font.func_238414_a_(message), font.field_78288_b, message);
        this.font = font;
        // Keeps one unwrapped line until setMaxWidth is called, so the widget renders even if it
        // is never given a width.
        this.lines = Collections.singletonList(message.func_241878_f());
    }

    /**
     * Sets the maximum width for text wrapping. Re-splits the text into lines
     * and updates the widget height accordingly.
     *
     * @param maxWidth maximum width in pixels
     * @return this widget for chaining
     */
    public WrappedTextWidget setMaxWidth(int maxWidth)
    {
        this.lines = this.font.func_238425_b_(func_230458_i_(), maxWidth);
        this.field_230688_j_ = maxWidth;
        // At least one line tall, so a message that splits into no lines still keeps its row
        // height.
        this.field_230689_k_ = Math.max(this.font.field_78288_b, this.lines.size() * this.font.field_78288_b);
        return this;
    }

    /**
     * Sets whether wrapped text lines are centered within the widget width.
     *
     * @param centered true to center each line
     * @return this widget for chaining
     */
    public WrappedTextWidget setCentered(boolean centered)
    {
        this.centered = centered;
        return this;
    }

    @Override
    public void func_230431_b_(MatrixStack poseStack, int mouseX, int mouseY, float partialTicks)
    {
        int lineY = this.getY();
        for (IReorderingProcessor line : this.lines)
        {
            int lineWidth = this.font.func_243245_a(line);
            // Lines wider than the widget give a negative offset and start left of x. For example,
            // width 100 and line 60 start at x + 20.
            int lineX = this.centered ? this.getX() + (this.field_230688_j_ - lineWidth) / 2 : this.getX();
            this.font.func_238407_a_(poseStack, line, lineX, lineY, 0xFFFFFF);
            // Lines advance by the font height, matching the height computed in setMaxWidth.
            lineY += this.font.field_78288_b;
        }
    }

    @Override
    public void visitWidgets(Consumer<Widget> consumer)
    {
        consumer.accept(this);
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

    public boolean isActive()
    {
        return field_230693_o_;
    }
}
