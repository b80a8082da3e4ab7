/*
 * Checks that the detector reads the JVM's launch command once and then keeps that answer for the
 * rest of the run.
 */
package journeymap.client.compat;

import java.lang.reflect.Field;
import java.nio.file.Files;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LunarClientDetectorTest {
    @Test
    void detectsLaunchCommandAndKeepsTheAnswer() throws Exception {
        Main.start(Files.createTempDirectory("game").toFile());
        String command = System.getProperty("sun.java.command");
        assertFalse(LunarClientDetector.isLunarClient());

        Field checked = LunarClientDetector.class.getDeclaredField("checked");
        checked.setAccessible(true);
        // Clearing the private checked flag by reflection forces the next call to read
        // sun.java.command again instead of returning the cached result.
        checked.setBoolean(null, false);
        System.setProperty("sun.java.command", "com.moonsworth.lunar.genesis.Genesis --version 1.21.1");
        assertTrue(LunarClientDetector.isLunarClient());

        System.setProperty("sun.java.command", command);
        assertTrue(LunarClientDetector.isLunarClient(), "the answer is cached for the JVM's life");
    }
}
