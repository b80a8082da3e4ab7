// Stand-in of the game's chat message packet (ChatMessageS2CPacket): sender, index in the sender's
// chain, signature (null when unsigned), body (null when unreadable), a server's unsigned
// replacement text (null for none) and the message-type parameters, here the sender's shown name.
package net.minecraft;

import java.util.UUID;

public record class_7438(UUID sender, int index, byte[] comp_1101, class_7608 body, class_2561 unsignedContent,
                         class_2561 comp_943) {
}
