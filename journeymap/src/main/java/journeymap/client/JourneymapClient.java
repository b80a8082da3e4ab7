package journeymap.client;

import journeymap.api.services.EventBus;
import journeymap.api.v2.common.event.common.WaypointGroupEvent;
import journeymap.client.event.FabricEventHandlerManager;
import journeymap.client.event.handlers.keymapping.KeyBindingAction;
import journeymap.client.event.handlers.keymapping.KeyModifier;
import journeymap.client.event.handlers.keymapping.UpdateAwareKeyBindingImpl;
import journeymap.client.ui.waypointmanager.WaypointManager;
import journeymap.common.Journeymap;
import journeymap.common.waypoint.WaypointGroupStore;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;

/**
 * The mod's client entrypoint, named in fabric.mod.json.
 */
public class JourneymapClient implements ClientModInitializer {
    /** GLFW code of the G key; the binding is Shift + G. */
    private static final int KEY_G = 71;

    @Override
    public void onInitializeClient() {
        Journeymap.getLogger().info("Client started");
        WaypointGroupStore.getInstance().load();
        // A deleted group takes its waypoints with it, or leaves them to Default.
        EventBus.subscribe(WaypointGroupEvent.class, event -> {
            if (event.context() == WaypointGroupEvent.Context.DELETED) {
                WaypointGroupStore.getInstance().remove(event.group(), event.deleteWaypoints());
            }
        });
        FabricEventHandlerManager.getInstance().addKeyBindingAction(new KeyBindingAction(
                new UpdateAwareKeyBindingImpl("key.journeymap.waypoint_manager", "key.category.journeymap", KeyModifier.SHIFT, KEY_G),
                () -> class_310.method_1551().method_1507(new WaypointManager())));
    }
}
