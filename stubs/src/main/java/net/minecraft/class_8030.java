// Stand-in of the game's screen rectangle (ScreenRect).
package net.minecraft;

public record class_8030(int x, int y, int width, int height) {
}
