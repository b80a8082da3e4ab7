// Stand-in of the game's mouse handler (Mouse): the pointer, and presses, drags and releases
// handed to the open screen, each followed by a frame as the game loop would draw one.
package net.minecraft;

public class class_312 {
    private final class_310 client;
    public double x;
    public double y;
    private int button = -1;

    public class_312(class_310 client) {
        this.client = client;
    }

    /** A button pressed at a point. */
    public void press(double x, double y, int button) {
        this.x = x;
        this.y = y;
        this.button = button;
        if (client.field_1755 != null) {
            client.field_1755.method_25402(x, y, button);
        }
        client.renderFrame();
    }

    /** The pressed button let go at a point. */
    public void release(double x, double y) {
        this.x = x;
        this.y = y;
        if (client.field_1755 != null && button >= 0) {
            client.field_1755.method_25406(x, y, button);
        }
        button = -1;
        client.renderFrame();
    }

    /** The pointer moved to a point in steps of at most 4 pixels, dragging while a button is held. */
    public void drag(double toX, double toY) {
        double fromX = x;
        double fromY = y;
        int steps = (int) Math.max(1, Math.ceil(Math.hypot(toX - fromX, toY - fromY) / 4));
        for (int i = 1; i <= steps; i++) {
            double nextX = fromX + (toX - fromX) * i / steps;
            double nextY = fromY + (toY - fromY) * i / steps;
            if (client.field_1755 != null && button >= 0) {
                client.field_1755.method_25403(nextX, nextY, button, nextX - x, nextY - y);
            }
            x = nextX;
            y = nextY;
            client.renderFrame();
        }
    }
}
