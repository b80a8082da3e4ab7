// Stand-in of the game's player list entry (PlayerListEntry): the profile and the chat session,
// null when the player chats unsigned.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public record class_640(GameProfile profile, class_7822 session) {
    /** getProfile. */
    public GameProfile method_2966() {
        return profile;
    }
}
