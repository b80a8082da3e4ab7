/*
 * Defines how packets travel between server and clients. Each convenience overload defaults
 * ignoreCheck to false and funnels into two abstract methods, so an implementation supplies only
 * sendToServer and the single-player sendToClient.
 */
package journeymap.common.network.core;

import java.util.List;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public interface NetworkHandler {
    default <T> void sendToServer(T packet) {
        sendToServer(packet, false);
    }

    <T> void sendToServer(T packet, boolean ignoreCheck);

    default <T> void sendToClient(T packet, class_3222 player) {
        sendToClient(packet, player, false);
    }

    <T> void sendToClient(T packet, class_3222 player, boolean ignoreCheck);

    default <T> void sendToClients(T packet, List<class_3222> players) {
        sendToClients(packet, players, false);
    }

    default <T> void sendToClients(T packet, List<class_3222> players, boolean ignoreCheck) {
        // Sends one copy per player, in list order; an empty list sends nothing.
        for (class_3222 player : players) {
            sendToClient(packet, player, ignoreCheck);
        }
    }

    default <T> void sendToAllClients(T packet, MinecraftServer server) {
        sendToAllClients(packet, server, false);
    }

    default <T> void sendToAllClients(T packet, MinecraftServer server, boolean ignoreCheck) {
        // Passes the list from the server's player-list lookup to the per-player loop.
        sendToClients(packet, server.method_3760().method_14571(), ignoreCheck);
    }
}
