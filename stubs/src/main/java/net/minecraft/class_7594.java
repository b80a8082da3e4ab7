// Stand-in of the game's chat message handler (MessageHandler): shows each message as a chat line,
// printed with the styles and hover text of its parts.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_7594 {
    /** onChatMessage: the profile is the sender; this display hides no one. */
    public void method_45748(class_7471 message, GameProfile sender, class_2561 parameters) {
        System.out.println("<" + parameters.getString() + "> " + describe(message.shown()));
    }

    /** A text's parts in order; a styled part as {text}(styles). */
    public static String describe(class_2561 text) {
        String style = text.method_10866().toString();
        StringBuilder out = new StringBuilder(style.isEmpty() ? text.contentString() : "{" + text.contentString() + "}(" + style + ")");
        text.method_10855().forEach(sibling -> out.append(describe(sibling)));
        return out.toString();
    }
}
