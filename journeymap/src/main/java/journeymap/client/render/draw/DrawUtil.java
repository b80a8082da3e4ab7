package journeymap.client.render.draw;

import net.minecraft.class_332;

/**
 * Drawing helpers.
 */
public class DrawUtil {
    /**
     * Fills a rectangle with an RGB colour at an opacity from 0 to 1.
     */
    public static void drawRectangle(class_332 graphics, int x, int y, int width, int height, int color, float alpha) {
        graphics.method_25294(x, y, x + width, y + height, argb(color, alpha));
    }

    /**
     * An RGB colour with the opacity as its alpha; an opacity above 1 counts as 1.
     */
    public static int argb(int color, float alpha) {
        return (Math.round(Math.min(alpha, 1f) * 255) << 24) | (color & 0xFFFFFF);
    }
}
