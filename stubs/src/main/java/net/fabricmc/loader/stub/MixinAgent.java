// Stand-in of Fabric Loader's mixin bootstrap: a Java agent that starts the served Mixin library,
// adds the mixin configs named by every fabric.mod.json on the class path, moves Mixin to its
// DEFAULT phase and transforms the game's classes as they load.
package net.fabricmc.loader.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public final class MixinAgent {
    /** The mixin configs that Mixin loaded. */
    public static final List<String> CONFIGS = new ArrayList<>();

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (JsonObject mod : modJsons()) {
            if (mod.has("mixins")) {
                // Only string entries work; Fabric Loader also accepts objects with config and
                // environment keys, and getAsString rejects those here with an exception.
                for (JsonElement config : mod.getAsJsonArray("mixins")) {
                    Mixins.addConfiguration(config.getAsString());
                }
            }
        }
        for (Config config : Mixins.getConfigs()) {
            CONFIGS.add(config.getName());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = MixinService.transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only classes under net/minecraft/ get mixins, and only on first load; Fabric
                // Loader also applies mixins to mods' classes.
                if (name == null || !name.startsWith("net/minecraft/") || redefined != null) {
                    return null;
                }
                try {
                    String className = name.replace('/', '.');
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable t) {
                    t.printStackTrace();
                    throw t;
                }
            }
        });
    }

    /** Every fabric.mod.json on the class path, as Fabric Loader finds its mods. */
    public static List<JsonObject> modJsons() throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        Enumeration<URL> urls = ClassLoader.getSystemClassLoader().getResources("fabric.mod.json");
        while (urls.hasMoreElements()) {
            try (InputStreamReader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        return mods;
    }
}
