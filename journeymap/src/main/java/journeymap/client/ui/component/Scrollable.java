/*
 * Contract for an element that can be positioned, given a width, drawn whole or clipped to a given
 * width and height, and sent clicks and mouse movement.
 */
package journeymap.client.ui.component;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;

public interface Scrollable {
    void setPosition(int x, int y);

    int getX();

    int getY();

    int getScrollableWidth();

    void setScrollableWidth(int width);

    int getButtonHeight();

    void drawScrollable(class_4587 poseStack, class_310 mc, int x, int y);

    void drawPartialScrollable(class_4587 poseStack, class_310 mc, int x, int y, int width, int height);

    int getFitWidth(class_327 fontRenderer);

    void clickScrollable(class_310 mc, int mouseX, int mouseY);

    /**
     * Mouse movement and special decoration default to doing nothing, so implementers override
     * them only when needed.
     */
    default void mouseMoved(int mouseX, int mouseY) {
    }

    default void renderSpecialDecoration(class_4587 poseStack, int mouseX, int mouseY, int x, int y, int width, int height) {
    }
}
