// Stand-in of the game's matrix stack (MatrixStack): keeps the translation only.
package net.minecraft;

public class class_4587 {
    public float x;
    public float y;
    public float z;

    /** translate. */
    public void method_46416(float dx, float dy, float dz) {
        x += dx;
        y += dy;
        z += dz;
    }
}
