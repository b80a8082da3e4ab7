package journeymap.client.world;

import net.minecraft.world.biome.Biome;

/**
 * Computes a biome tint colour at a world position.
 */
@FunctionalInterface
public interface ColorResolver {
    /**
     * x and z are world coordinates; the result is a packed colour int.
     */
    int getColor(Biome biome, double x, double z);
}
