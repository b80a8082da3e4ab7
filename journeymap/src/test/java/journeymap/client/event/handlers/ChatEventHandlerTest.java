/*
 * Checks that chat text holding bracketed coordinates is rebuilt with each coordinate group as a
 * highlighted hover element, while other chat and incomplete brackets come back untouched.
 */
package journeymap.client.event.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import net.minecraft.class_2561;
import net.minecraft.class_7594;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChatEventHandlerTest {
    @Test
    void waypointChatIsShownHighlightedByTheModOtherChatByVanilla(@TempDir Path gameDir) throws Exception {
        Main.start(gameDir.toFile());
        assertEquals("<Alex> meet at {[x:1, y:64, z:-3]}(green,underline,hover \"Waypoint (1, 64, -3)\") now\n",
                shown("chat Alex meet at [x:1, y:64, z:-3] now"));
        // Chat with no coordinates is printed as it arrived.
        assertEquals("<Alex> hello\n", shown("chat Alex hello"));
    }

    @Test
    void parsing() {
        ChatEventHandler handler = ChatEventHandler.getInstance();
        // A name inside the brackets becomes the hover title, and without one the title is
        // Waypoint; the text between and after the groups stays in place.
        assertEquals("{[name:\"Home\", x:10, y:64, z:-20]}(green,underline,hover \"Home (10, 64, -20)\") and "
                        + "{[x:1, y:2, z:3]}(green,underline,hover \"Waypoint (1, 2, 3)\")!",
                class_7594.describe(handler.onClientChatEventReceived(class_2561.method_43470("[name:\"Home\", x:10, y:64, z:-20] and [x:1, y:2, z:3]!"))));
        class_2561 partial = class_2561.method_43470("[x:1, y:2]");
        // assertSame, not assertEquals: a bracket missing z returns the very same component, not a
        // rebuilt copy.
        assertSame(partial, handler.onClientChatEventReceived(partial));
    }

    private static String shown(String command) {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Output goes to a buffer only while the command runs, and the finally block restores the
        // real stream even if the command throws.
        System.setOut(new PrintStream(captured, true));
        try {
            Main.run(command);
        } finally {
            System.setOut(out);
        }
        // Normalising line separators lets the expected strings use \n on any platform.
        return captured.toString().replace(System.lineSeparator(), "\n");
    }
}
