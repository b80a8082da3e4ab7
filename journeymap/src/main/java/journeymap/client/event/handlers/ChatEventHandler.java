package journeymap.client.event.handlers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_5250;

/**
 * Highlights the waypoints written in incoming chat, as [x:10, y:64, z:-20] or
 * [name:"Home", x:10, y:64, z:-20].
 */
public class ChatEventHandler {
    private static final ChatEventHandler INSTANCE = new ChatEventHandler();
    private static final Pattern WAYPOINT = Pattern.compile("\\[(?:name:\"([^\"]*)\",\\s*)?x:(-?\\d+),\\s*y:(-?\\d+),\\s*z:(-?\\d+)]");

    public static ChatEventHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a new message with each waypoint green, underlined and described on hover, or the
     * same instance when the message holds none.
     */
    public class_2561 onClientChatEventReceived(class_2561 message) {
        String text = message.getString();
        Matcher matcher = WAYPOINT.matcher(text);
        class_5250 result = null;
        int end = 0;
        while (matcher.find()) {
            if (result == null) {
                result = class_2561.method_43470("");
            }
            String name = matcher.group(1) == null ? "Waypoint" : matcher.group(1);
            class_2561 hover = class_2561.method_43470(name + " (" + matcher.group(2) + ", " + matcher.group(3) + ", " + matcher.group(4) + ")");
            result.method_10852(class_2561.method_43470(text.substring(end, matcher.start())));
            result.method_10852(class_2561.method_43470(matcher.group())
                    .method_27692(class_124.field_1060)
                    .method_27692(class_124.field_1073)
                    .method_27694(style -> style.method_10949(new class_2568(class_2568.class_5247.field_24342, hover))));
            end = matcher.end();
        }
        if (result == null) {
            return message;
        }
        return result.method_10852(class_2561.method_43470(text.substring(end)));
    }
}
