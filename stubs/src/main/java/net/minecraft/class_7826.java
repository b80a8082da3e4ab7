// Stand-in of the game's link of a chat message into its sender's chain (MessageLink).
package net.minecraft;

import java.util.UUID;

public record class_7826(int index, UUID sender, UUID sessionId) {
}
