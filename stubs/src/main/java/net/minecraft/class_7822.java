// Stand-in of the game's chat session of a player (PublicPlayerSession).
package net.minecraft;

import java.util.UUID;

public record class_7822(UUID sessionId) {
}
