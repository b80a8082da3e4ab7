package journeymap.common.chunk;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Shared "world min/max Y" probe used by scanners + renderers.
 *
 * Usage:
 *   int worldMinY = WorldHeightHelper.minY(world);
 *   int worldMaxY = WorldHeightHelper.maxY(world);
 *
 * Both values are cached per-world (WeakHashMap so unloaded worlds
 * can be GC'd), so the downward probe runs only once per world.
 */
public final class WorldHeightHelper {

    /** Hard floor for the downward probe. */
    private static final int HARD_FLOOR = -2048;

    /**
     * Synchronized because scanners and renderers may call from different threads; two threads can
     * still both probe on a first miss, which gives the same result.
     */
    private static final Map<World, int[]> CACHE =
        Collections.synchronizedMap(new WeakHashMap<>());

    private WorldHeightHelper() {}

    public static int minY(World world) { return bounds(world)[0]; }
    public static int maxY(World world) { return bounds(world)[1]; }

    private static int[] bounds(World world) {
        int[] cached = CACHE.get(world);
        if (cached != null) return cached;
        // Max Y comes straight from the world's build height; only min Y needs probing.
        int[] resolved = { probeMinY(world), world.func_72940_L() };
        CACHE.put(world, resolved);
        return resolved;
    }

    /** Walk downward in 16-block steps from y=0 until the next stripe lies
     *  outside the world's build height, stopping at HARD_FLOOR. Returns the
     *  lowest stripe start still inside the build height. */
    static int probeMinY(World world) {
        int y = 0;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        // Worked example: if y=-64 is still inside and -80 is not, this returns -64. If nothing
        // outside is found, the loop stops at -2048.
        while (y > HARD_FLOOR) {
            pos.func_181079_c(0, y - 16, 0);
            // The column x=0, z=0 is enough because build height depends only on Y.
            if (world.func_189509_E(pos)) {
                // next stripe is outside the build height; stay at this one
                return y;
            }
            y -= 16;
        }
        return y;
    }
}
