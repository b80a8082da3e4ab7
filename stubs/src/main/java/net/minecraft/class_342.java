// Stand-in of the game's text field (TextFieldWidget): one line, typed at its end while focused
// and editable; Backspace deletes the last character.
package net.minecraft;

public class class_342 extends class_339 {
    private final class_327 font;
    private String text = "";
    private boolean editable = true;

    public class_342(class_327 font, int width, int height, class_2561 message) {
        super(0, 0, width, height, message);
        this.font = font;
    }

    /** setText. */
    public void method_1852(String text) {
        this.text = text;
    }

    /** getText. */
    public String method_1882() {
        return text;
    }

    /** setEditable. */
    public void method_1888(boolean editable) {
        this.editable = editable;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!editable) {
            return false;
        }
        // Appends without the game's focus check or its default 32-character limit.
        text += chr;
        return true;
    }

    @Override
    public boolean method_25404(int key, int scancode, int modifiers) {
        // Only Backspace acts; the game's field also handles arrow keys and the clipboard.
        if (key != 259 || !editable || text.isEmpty()) {
            return false;
        }
        text = text.substring(0, text.length() - 1);
        return true;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(method_46426(), method_46427(), method_46426() + field_22758, method_46427() + field_22759, 0xFF000000);
        context.method_25303(font, text, method_46426() + 4, method_46427() + (field_22759 - 8) / 2, editable ? 0xFFE0E0E0 : 0xFF707070);
    }
}
