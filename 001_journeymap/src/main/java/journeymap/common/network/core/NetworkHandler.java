package journeymap.common.network.core;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public interface NetworkHandler {
    default <T> void sendToServer(T packet) {
        sendToServer(packet, false);
    }

    <T> void sendToServer(T packet, boolean ignoreCheck);

    default <T> void sendToClient(T packet, EntityPlayerMP player) {
        sendToClient(packet, player, false);
    }

    <T> void sendToClient(T packet, EntityPlayerMP player, boolean ignoreCheck);

    default <T> void sendToClients(T packet, List<EntityPlayerMP> players) {
        sendToClients(packet, players, false);
    }

    /**
     * Sends one at a time; an empty list sends nothing, and an exception stops the remaining
     * players.
     */
    default <T> void sendToClients(T packet, List<EntityPlayerMP> players, boolean ignoreCheck) {
        for (EntityPlayerMP player : players) {
            sendToClient(packet, player, ignoreCheck);
        }
    }

    default <T> void sendToAllClients(T packet, MinecraftServer server) {
        sendToAllClients(packet, server, false);
    }

    default <T> void sendToAllClients(T packet, MinecraftServer server, boolean ignoreCheck) {
        // Goes through sendToClients, so overriding that method also changes broadcasts.
        sendToClients(packet, server.func_184103_al().func_181057_v(), ignoreCheck);
    }
}
