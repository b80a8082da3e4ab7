package journeymap.client.compat;

import journeymap.common.Journeymap;

import net.minecraft.class_310;

/**
 * Detects whether the player is running Lunar Client (Moonsworth), so that the minimap
 * world-phase render workaround can be enabled.
 *
 * The probe uses ClassLoader resource lookups, system properties, package metadata and the
 * class names of already-created UI objects; it never calls {@code Class.forName}.
 *
 * The result is cached after the first probe; repeated calls are cheap.
 */
public final class LunarClientDetector {
    /** Lunar Client's vendor resource prefix used as the primary detection signal. */
    private static final String MOONSWORTH_RESOURCE = "com/moonsworth/";
    private static final String MOONSWORTH_PACKAGE = "com.moonsworth";
    private static volatile boolean detected;
    private static volatile boolean checked;

    private LunarClientDetector() {}

    /**
     * Returns {@code true} when Lunar Client (Moonsworth) appears to be running.
     */
    public static boolean isLunarClient() {
        // Not synchronized: two threads racing the first call may both probe, which only repeats
        // work and may log twice; the outcome is the same either way.
        if (checked) return detected;

        boolean result = probe();
        // detected is written before checked, so a thread that sees checked as true through the
        // volatile read also sees the final detected value.
        detected = result;
        checked = true;

        if (result) {
            Journeymap.getLogger().info("Lunar Client detected — minimap world-phase render workaround enabled.");
        }

        return result;
    }

    private static boolean probe() {
        // Primary signal: the vendor resource prefix is visible from one of the class loaders.
        if (resourcePresent(LunarClientDetector.class.getClassLoader())
                || resourcePresent(ClassLoader.getSystemClassLoader())
                || resourcePresent(Thread.currentThread().getContextClassLoader())) {
            return true;
        }

        // Secondary signals: the JVM classpath or launch command carries moonsworth/lunar hints.
        String classPath = systemProperty("java.class.path");
        // The "lunar" match is a plain substring test on the lowercased classpath, so any path or
        // jar name containing those letters counts as a hit.
        if (classPath != null
                && (classPath.toLowerCase().contains("moonsworth") || classPath.toLowerCase().contains("lunar"))) {
            return true;
        }

        String javaCommand = systemProperty("sun.java.command");
        if (javaCommand != null
                && (javaCommand.toLowerCase().contains("moonsworth") || javaCommand.toLowerCase().contains("lunar"))) {
            return true;
        }

        // Tertiary signal (read-only): if Lunar already loaded any of its own classes, its package
        // appears in runtime metadata. This does not touch Class.forName.
        try {
            // Only packages already defined in this JVM are listed, so this succeeds only after
            // moonsworth classes have been loaded.
            for (Package pkg : Package.getPackages()) {
                if (pkg.getName().startsWith(MOONSWORTH_PACKAGE)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {}

        // Last-resort signal: the current screen or in-game GUI object belongs to the moonsworth package.
        try {
            class_310 mc = class_310.method_1551();
            // Called too early, before the client exists, this gives false, and that false stays
            // cached for the rest of the session.
            if (mc == null) return false;
            if (mc.field_1755 != null
                    && mc.field_1755.getClass().getName().startsWith(MOONSWORTH_PACKAGE)) {
                return true;
            }
            if (mc.field_1705 != null
                    && mc.field_1705.getClass().getName().startsWith(MOONSWORTH_PACKAGE)) {
                return true;
            }
        } catch (Throwable ignored) {}

        return false;
    }

    private static boolean resourcePresent(ClassLoader loader) {
        // A null loader, such as an unset context class loader, counts as "not present" rather
        // than an error.
        if (loader == null) return false;
        try {
            return loader.getResource(MOONSWORTH_RESOURCE) != null;
        } catch (Throwable t) {
            return false;
        }
    }

    private static String systemProperty(String key) {
        try {
            return System.getProperty(key);
        } catch (Throwable t) {
            return null;
        }
    }
}
