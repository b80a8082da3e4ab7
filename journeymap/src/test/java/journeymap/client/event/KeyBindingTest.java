/*
 * Drives key presses through the started game to check that a binding needs its modifier held and
 * no screen open, and that on one key only the binding for the held modifier runs. The game starts
 * once for the class, so the second test first clears any screen the first one left.
 */
package journeymap.client.event;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import journeymap.client.event.handlers.keymapping.KeyBindingAction;
import journeymap.client.event.handlers.keymapping.KeyModifier;
import journeymap.client.event.handlers.keymapping.UpdateAwareKeyBindingImpl;
import journeymap.client.ui.waypointmanager.WaypointManager;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class KeyBindingTest {
    private static class_310 client;

    @BeforeAll
    static void start() throws Exception {
        client = Main.start(Files.createTempDirectory("game").toFile());
    }

    @Test
    void shiftGOpensTheManagerOnlyInGame() {
        Main.run("key g");
        assertNull(client.field_1755, "without shift the key does nothing");
        Main.run("key g shift");
        assertInstanceOf(WaypointManager.class, client.field_1755);

        class_437 open = new class_437(class_2561.method_43470("")) {};
        // Any open screen makes the binding inactive, so an anonymous empty one is enough.
        client.method_1507(open);
        Main.run("key g shift");
        assertSame(open, client.field_1755, "an open screen makes the binding inactive");
    }

    @Test
    void eachModifierReadsItsKeyAndOutranksNone() {
        client.method_1507(null);
        List<String> ran = new ArrayList<>();
        // All three bindings share this key code and differ only in modifier and name.
        int k = 75;
        for (KeyModifier modifier : new KeyModifier[]{KeyModifier.NONE, KeyModifier.CONTROL, KeyModifier.ALT}) {
            FabricEventHandlerManager.getInstance().addKeyBindingAction(new KeyBindingAction(
                    new UpdateAwareKeyBindingImpl("test." + modifier, "test", modifier, k), () -> ran.add(modifier.name())));
        }
        // Each key press and its release reach the bindings.
        Main.run("key k");
        Main.run("key k ctrl");
        Main.run("key k alt");
        // NONE appears only for the bare press, so a held ctrl or alt keeps the plain binding on
        // the same key from running.
        assertEquals(List.of("NONE", "NONE", "CONTROL", "CONTROL", "ALT", "ALT"), ran);
    }
}
