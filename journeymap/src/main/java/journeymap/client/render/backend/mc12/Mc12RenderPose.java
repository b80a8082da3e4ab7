package journeymap.client.render.backend.mc12;

import journeymap.client.render.backend.RenderPose;

/**
 * Minimal pose token for the 1.12 backend. The 1.12 pose IS the implicit
 * GlStateManager matrix, so this carries no data; it exists to satisfy the
 * cross-backend {@link RenderPose} handle.
 */
public final class Mc12RenderPose implements RenderPose {

    /** Singleton -- the 1.12 renderer needs no per-context pose state. */
    public static final Mc12RenderPose INSTANCE = new Mc12RenderPose();

    /**
     * Private so INSTANCE stays the only pose object.
     */
    private Mc12RenderPose() {
    }
}
