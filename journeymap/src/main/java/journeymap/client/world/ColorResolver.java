package journeymap.client.world;

import net.minecraft.class_1959;

/**
 * Computes a biome tint colour at a world position.
 */
@FunctionalInterface
public interface ColorResolver {
    /**
     * x and z are world coordinates; the result is a packed colour int.
     */
    int getColor(class_1959 biome, double x, double z);
}
