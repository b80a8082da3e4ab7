// Stand-in of the game's client play network handler (ClientPlayNetworkHandler): the players on the
// server and the chat messages they send.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

public class class_634 {
    private final Map<UUID, class_640> players = new HashMap<>();
    private final Map<UUID, Integer> nextIndex = new HashMap<>();
    /** The signatures of the messages shown. */
    private final class_7561 field_40483 = new class_7561();

    /** onChatMessage: shows a player's message and keeps its signature. */
    public void method_43595(class_7438 packet) {
        int i = packet.index();
        Optional<class_7608> body = Optional.ofNullable(packet.body());
        UUID senderId = packet.sender();
        class_640 playerInfo = players.get(senderId);
        if (body.isEmpty() || playerInfo == null) {
            System.out.println("chat dropped: unreadable or from an unknown player " + senderId);
            return;
        }
        class_7822 chatSession = playerInfo.session();
        class_7826 messageLink = new class_7826(i, senderId, chatSession != null ? chatSession.sessionId() : null);
        class_7471 playerChatMessage = new class_7471(messageLink, packet.comp_1101(), body.get(), null);
        if (packet.unsignedContent() != null) {
            playerChatMessage = playerChatMessage.method_44863(packet.unsignedContent());
        }
        class_310.method_1551().method_44714().method_45748(playerChatMessage, playerInfo.method_2966(), packet.comp_943());
        field_40483.method_46286(body.get(), packet.comp_1101());
    }

    /** The start's chat command: the named player (joining unsigned on first use) sends the text. */
    public void receiveChat(String name, String text) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        players.computeIfAbsent(id, key -> new class_640(new GameProfile(id, name), null));
        int index = nextIndex.merge(id, 1, Integer::sum) - 1;
        method_43595(new class_7438(id, index, null, new class_7608(text), null, class_2561.method_43470(name)));
    }
}
