// Stand-in of the game's vertex formats (VertexFormats).
package net.minecraft;

import java.util.List;

public final class class_290 {
    /** POSITION_TEXTURE_COLOR. */
    public static final class_293 field_1575 = new class_293(List.of("Position", "UV0", "Color"));

    private class_290() {
    }
}
