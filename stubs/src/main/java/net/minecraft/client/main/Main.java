// Stand-in of the game's main: starts the client as Fabric Loader would, calling each client
// entrypoint named by a fabric.mod.json, then reads commands from standard input, one a line.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.stub.MixinAgent;
import net.minecraft.class_309;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_3675;
import net.minecraft.class_5912;
import net.minecraft.class_757;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class Main {
    /** The commands the start takes: each gets the words after the command's name. */
    public static final Map<String, Consumer<String[]>> COMMANDS = new HashMap<>();

    static {
        COMMANDS.put("key", Main::key);
        COMMANDS.put("screen", args -> System.out.print(class_310.method_1551().describeScreen()));
        COMMANDS.put("wait", args -> sleep(Long.parseLong(args[0])));
        COMMANDS.put("click", args -> {
            mouse().press(Double.parseDouble(args[0]), Double.parseDouble(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 0);
            mouse().release(mouse().x, mouse().y);
        });
        COMMANDS.put("press", args -> mouse().press(Double.parseDouble(args[0]), Double.parseDouble(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 0));
        COMMANDS.put("drag", args -> mouse().drag(Double.parseDouble(args[0]), Double.parseDouble(args[1])));
        COMMANDS.put("release", args -> mouse().release(args.length > 1 ? Double.parseDouble(args[0]) : mouse().x, args.length > 1 ? Double.parseDouble(args[1]) : mouse().y));
        COMMANDS.put("type", args -> String.join(" ", args).chars().forEach(c -> class_310.method_1551().field_1755.method_25400((char) c, 0)));
        COMMANDS.put("reload", args -> reload());
        COMMANDS.put("chat", args -> class_310.method_1551().networkHandler.receiveChat(args[0], String.join(" ", Arrays.copyOfRange(args, 1, args.length))));
    }

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        int dir = Arrays.asList(args).indexOf("--gameDir");
        start(new File(dir >= 0 ? args[dir + 1] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            if (!line.isBlank()) {
                System.out.println("> " + line.trim());
                try {
                    run(line);
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
            }
        }
        System.out.println("bye");
        System.exit(0);
    }

    /** Creates the client in the given game folder and calls every client entrypoint. */
    public static class_310 start(File gameDir) throws Exception {
        // The client is built in full before any entrypoint runs, whereas Fabric Loader calls
        // client entrypoints from inside the client's constructor.
        class_310 client = new class_310(gameDir);
        MixinAgent.CONFIGS.forEach(name -> System.out.println("Mixin loaded " + name));
        for (JsonObject mod : MixinAgent.modJsons()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            // Only client entrypoints run here; Fabric Loader also calls each main entrypoint,
            // ahead of the client ones.
            if (entrypoints != null && entrypoints.has("client")) {
                // Each entry is taken as a class name with a public no-argument constructor;
                // Fabric Loader's default adapter also takes class::field and class::method forms,
                // and object entries that name an adapter, which this stub does not handle.
                for (JsonElement entry : entrypoints.getAsJsonArray("client")) {
                    System.out.println("client entrypoint: " + entry.getAsString());
                    ((ClientModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitializeClient();
                }
            }
        }
        return client;
    }

    /** Runs one command line. */
    public static void run(String line) {
        String[] words = line.trim().split("\\s+", 2);
        Consumer<String[]> command = COMMANDS.get(words[0]);
        if (command == null) {
            throw new IllegalArgumentException("unknown command " + words[0]);
        }
        command.accept(words.length > 1 ? words[1].split("\\s+") : new String[0]);
    }

    /** key NAME [shift] [ctrl] [alt]: a press and a release, with those modifiers held meanwhile. */
    private static void key(String[] args) {
        class_309 keyboard = class_310.method_1551().field_1774;
        int key = class_3675.keyCode(args[0]);
        int mods = 0;
        for (int i = 1; i < args.length; i++) {
            int modifier = class_3675.keyCode(args[i]);
            mods |= class_3675.modifierBit(modifier);
            keyboard.method_1466(0L, modifier, 0, 1, mods);
        }
        keyboard.method_1466(0L, key, 0, 1, mods);
        keyboard.method_1466(0L, key, 0, 0, mods);
        for (int i = args.length - 1; i >= 1; i--) {
            int modifier = class_3675.keyCode(args[i]);
            mods &= ~class_3675.modifierBit(modifier);
            keyboard.method_1466(0L, modifier, 0, 0, mods);
        }
    }

    private static class_312 mouse() {
        return class_310.method_1551().field_1729;
    }

    /** reload: a shader reload from the class path's resources, then the programs and the mod's region-tile styles. */
    private static void reload() {
        class_757 renderer = class_310.method_1551().field_1773;
        renderer.method_34538(class_5912.ofClassPath());
        System.out.println("programs built: " + renderer.programs());
        try {
            // Read by name: the stand-in is built before the mod.
            Method shader = Class.forName("journeymap.client.render.JMRenderTypes").getMethod("getRegionTileShader", String.class);
            for (Object style : (List<?>) Class.forName("journeymap.client.render.RegionTileShaders").getField("REGION_SHADERS").get(null)) {
                Object program = shader.invoke(null, style);
                System.out.println("style " + style + (program == null ? ": no program" : ": registered, program " + program));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
