package journeymap.client.render;

import java.util.List;

/**
 * The region-tile filter styles; "default" draws with the game's own program.
 */
public final class RegionTileShaders {
    public static final List<String> REGION_SHADERS = List.of("default", "grayscale");

    private RegionTileShaders() {
    }
}
