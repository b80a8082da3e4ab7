/*
 * Draws all waypoints through WaypointRenderer on each RenderWorldLastEvent, passing the event's
 * matrix stack. It does so only when mc.field_71439_g is non-null, beacons are enabled in the
 * waypoint properties, the state handler allows in-game beacons and waypoints, and
 * mc.field_71474_y.field_74319_N is false.
 */
package journeymap.client.forge.event;

import journeymap.client.JourneymapClient;
import journeymap.client.render.ingame.WaypointRenderer;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class WaypointBeaconHandler implements EventHandlerManager.EventHandler
{
    final Minecraft mc = Minecraft.func_71410_x();

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void onRenderWorldLastEvent(RenderWorldLastEvent event)
    {
        if (mc.field_71439_g != null && JourneymapClient.getInstance().getWaypointProperties().beaconEnabled.get()
                && JourneymapClient.getInstance().getStateHandler().canShowInGameBeacons()
                && JourneymapClient.getInstance().getStateHandler().isWaypointsAllowed()
                && !mc.field_71474_y.field_74319_N)
        {
            // The two func_76320_a calls ("journeymap", then "beacons") are matched one-for-one by
            // the two func_76319_b calls after rendering.
            mc.func_213239_aq().func_76320_a("journeymap");
            mc.func_213239_aq().func_76320_a("beacons");
            WaypointRenderer.getInstance().renderAllWaypoints(event.getMatrixStack());
            mc.func_213239_aq().func_76319_b();
            mc.func_213239_aq().func_76319_b();
        }
    }
}
