// Stand-in of the game's button (ButtonWidget): a box with its message that runs its action when
// pressed.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    /** builder. */
    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    /** onPress. */
    public void method_25306() {
        onPress.onPress(this);
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        method_25306();
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        class_327 font = class_310.method_1551().field_1772;
        // Flat filled boxes and always-white centred text, where the game draws the button's
        // sprites, greys the label of an inactive button and scrolls a label too wide for it.
        context.method_25294(method_46426(), method_46427(), method_46426() + field_22758, method_46427() + field_22759,
                field_22763 ? 0xFF404040 : 0xFF202020);
        String text = method_25369().getString();
        context.method_25303(font, text, method_46426() + (field_22758 - font.method_1727(text)) / 2,
                method_46427() + (field_22759 - 8) / 2, -1);
    }

    /** PressAction. */
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** Builder: 150 by 20 unless given. */
    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int width = 150;

        class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        /** width. */
        public class_7840 method_46432(int width) {
            this.width = width;
            return this;
        }

        /** build. */
        public class_4185 method_46431() {
            return new class_4185(0, 0, width, 20, message, onPress);
        }
    }
}
