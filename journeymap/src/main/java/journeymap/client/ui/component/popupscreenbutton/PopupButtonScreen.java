/*
 * display remembers the open screen as parent and shows the popup. Subclasses draw their
 * background under the widgets. setResponseAndClose stores the answer, runs the callback, then
 * returns to the parent.
 */
package journeymap.client.ui.component.popupscreenbutton;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * A popup shown over the open screen. Closing it goes back to that screen; closing it with a
 * response first hands the response to the OnClose callback.
 */
public abstract class PopupButtonScreen<T> extends class_437 {
    protected static final class_2960 BACKGROUND_SPRITE = class_2960.method_60654("popup/background");
    protected OnClose<T> onClose;
    protected T response;
    protected class_437 parent;

    protected PopupButtonScreen(class_2561 title) {
        super(title);
    }

    public void setOnClosed(OnClose<T> onClose) {
        this.onClose = onClose;
    }

    public void display() {
        // Whatever screen is open now, possibly none, becomes the screen method_25419 returns to.
        parent = class_310.method_1551().field_1755;
        class_310.method_1551().method_1507(this);
    }

    public abstract void renderPopupScreenBackground(class_332 guiGraphics, int mouseX, int mouseY, float partialTick);

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        renderPopupScreenBackground(graphics, mouseX, mouseY, delta);
        // The background goes first so the widgets draw over it.
        super.method_25394(graphics, mouseX, mouseY, delta);
    }

    protected void setResponseAndClose(T response) {
        this.response = response;
        onClosed();
    }

    protected void onClosed() {
        if (onClose != null) {
            // Runs while the popup is still the open screen. response is null if nothing was set,
            // and a plain method_25419 call, as Escape makes, skips this callback.
            onClose.closed(response);
        }
        method_25419();
    }

    @Override
    public void method_25419() {
        class_310.method_1551().method_1507(parent);
    }

    public interface OnClose<T> {
        void closed(T response);
    }
}
