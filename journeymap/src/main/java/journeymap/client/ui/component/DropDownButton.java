/*
 * Builds a labelled button that opens and closes a ScrollPane list of DropDownItem entries.
 * setItems must run before any mouse, key or draw call, because those use scrollPane directly.
 * Opening the list disables the button, and closing it re-enables the button. Mouse and key events
 * go to the pane first and then to Button. setSelected stores the choice, passes it to the
 * constructor's callback and makes its label the button text.
 */
package journeymap.client.ui.component;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import journeymap.client.render.draw.DrawUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.StringTextComponent;

/**
 * A button that shows an open/closed glyph and displays a drop-down list of
 * items when clicked
 */
public class DropDownButton extends Button
{
    private static final int MAX_DISPLAY_SIZE=6;
    private ScrollPane scrollPane;
    private boolean visible=false;
    private DropDownItem selected;
    protected List<DropDownItem> items;
    protected int paneWidth;
    /**
     * Button itself gets an empty pressable, so this callback fires only from setSelected, not
     * from a press of the button.
     */
    protected IPressable field_230697_t_;
    protected String glyphClosed = "\u25b6";
    protected String glyphDown = "\u25bc";
    protected String glyphUp = "\u25b2";

    public DropDownButton(String label, IPressable onPress)
    {
        super(label, emptyPressable());
        this.field_230697_t_ =  onPress;

    }

    public void setItems(List<DropDownItem> items)
    {
        this.items = items;
        // The width is computed after items is set, so it fits the widest label plus 50.
        this.paneWidth = func_230998_h_();
        this.scrollPane = new ScrollPane(null, Minecraft.func_71410_x(), 0, 0,
                items, items.get(0).func_238483_d_(), 2);
        scrollPane.setDrawPartialScrollable(false );
        scrollPane.func_230943_a_(false);
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button)
    {
        scrollPane.func_231044_a_(mouseX, mouseY, button);
        Button pressed = scrollPane.mouseClicked((int)mouseX, (int)mouseY, button);
        // Reset before the closing test. Only the func_230947_b_ call below can set it again, and
        // only when the pointer is over the pane.
        scrollPane.field_230681_r_ =false;
        boolean mouseOver = scrollPane.func_231047_b_(mouseX, mouseY);
        if (mouseOver)
        {
            scrollPane.func_230947_b_( mouseX, mouseY, button);
        }

        // Closes the list when it is open and the click hit neither an entry nor the pane, or when
        // an entry was pressed while the button is disabled.
        if (((visible && pressed==null && !mouseOver) || (!isEnabled() && pressed!=null )) && !scrollPane.field_230681_r_)
        {
            visible = false;
            setEnabled(true);
            return true;
        }
        // Clicks over the pane are consumed, so they never reach Button's own click handling.
        if (mouseOver)
        {
            return true;
        }

        boolean buttonClicked = super.func_231044_a_(mouseX, mouseY, button);

        // A click on the button while the list is closed opens it and disables the button until
        // the list closes.
        if (buttonClicked && !visible) {
            visible=true;
            setEnabled(false);
            return true;
        }
        return buttonClicked;
    }

    public boolean mouseOverPane(double x, double y){
        return this.scrollPane.func_231047_b_(x, y);
    }

    @Override
    public boolean func_231043_a_(double x, double y, double scroll) {
        if (this.scrollPane.func_231047_b_(x, y)) {
             return this.scrollPane.func_231043_a_(x, y, scroll);
         } else {
             return super.func_231043_a_(x, y, scroll);
         }
    }

    @Override
    public boolean func_231048_c_(double mouseX, double mouseY, int mouseButton)
    {
        scrollPane.func_231048_c_(mouseX, mouseY, mouseButton);
        return super.func_231048_c_(mouseX, mouseY, mouseButton);
    }

    @Override
    public boolean func_230449_g_()
    {
        return super.func_230449_g_();
    }

    @Override
    public boolean func_231045_a_(double mouseX, double mouseY, int button, double mouseDX, double mouseDY)
    {
        scrollPane.func_231045_a_(mouseX, mouseY, button, mouseDX, mouseDY);
        return super.func_231045_a_(mouseX, mouseY, button, mouseDX, mouseDY);
    }

    @Override
    public void func_212927_b(double mouseX, double mouseY)
    {
        scrollPane.func_212927_b(mouseX, mouseY);
        super.func_212927_b(mouseX, mouseY);
    }

    @Override
    public boolean func_223281_a_(int keyCode, int scanCode, int modifiers) {
        scrollPane.func_223281_a_(keyCode, scanCode, modifiers);
        return super.func_223281_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public void func_230430_a_(MatrixStack mStack, int mouseX, int mouseY, float partialTicks)
    {
        if (visible)
        {
            // The pane is resized on every draw. Its y is taken from field_230691_m_ minus the
            // pane's current paneHeight minus 10.
            scrollPane.setDimensions(paneWidth-6, getPaneHeight(), 0, 0, field_230690_l_ + 2, (field_230691_m_ -scrollPane.paneHeight) - 10);
            scrollPane.func_230430_a_(mStack, mouseX, mouseY, partialTicks);
        }

        // While open, the glyph is glyphUp in the disabled colour with 0.25 instead of 1.
        DrawUtil.drawLabel(mStack, visible ? glyphUp : glyphClosed, getX() + 16, getMiddleY() - 1, DrawUtil.HAlign.Left, DrawUtil.VAlign.Middle, 0, 0, (visible ? disabledLabelColor : getLabelColor()), visible ? .25f : 1f, 1.5, true);
        super.func_230430_a_(mStack, mouseX, mouseY, partialTicks);
    }

    private int getPaneHeight(){
        // At most six rows are shown. For example, ten items with a row height of 12 give 6 * (12
        // + 4) = 96.
        final int size = Math.min(items.size(), MAX_DISPLAY_SIZE);
        return size * (items.get(0).func_238483_d_()+4);
    }

    @Override
    public int func_230998_h_()
    {
        int width = 0;
        if (items != null) {
            final FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;

            for (DropDownItem item : items) {
                int newWidth = fontRenderer.func_78256_a(item.getLabel());
                if (newWidth > width) {
                    width = newWidth;
                }
            }
            // With no items, the stored field_230688_j_ is returned unchanged.
            this.field_230688_j_ = width + 50;
        }
        return this.field_230688_j_;
    }

    public void setSelected(DropDownItem selected){
        this.selected = selected;
        field_230697_t_.onPress(selected);
        func_238482_a_(new StringTextComponent(selected.getLabel()));
    }

    public  DropDownItem getSelected(){
        return this.selected;
    }

    public String getSelectedLabel()
    {
        // Throws if setSelected has not been called yet.
        return this.selected.getLabel();
    }
}
