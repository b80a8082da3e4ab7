package journeymap.client;

import journeymap.common.Journeymap;

import net.fabricmc.api.ClientModInitializer;

/**
 * The mod's client entrypoint, named in fabric.mod.json.
 */
public class JourneymapClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        Journeymap.getLogger().info("Client started");
    }
}
