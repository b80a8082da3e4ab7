// Stand-in of Fabric Loader's client entrypoint type: the stand-in game's main calls it.
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
