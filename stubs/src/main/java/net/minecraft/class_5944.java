// Stand-in of the game's shader program (ShaderProgram): reads shaders/core/<name>.json and the
// vertex and fragment shaders it names; the stand-in has no GPU, so it keeps their sources.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

public class class_5944 implements AutoCloseable {
    /** The programs built and not yet closed, as the GPU would hold them. */
    public static final Set<class_5944> LIVE = new LinkedHashSet<>();
    private final String name;
    public final class_293 format;
    public final String vertexSource;
    public final String fragmentSource;

    public class_5944(class_5912 factory, String name, class_293 format) throws IOException {
        this.name = name;
        this.format = format;
        JsonObject json;
        try (InputStreamReader reader = new InputStreamReader(open(factory, name + ".json"), StandardCharsets.UTF_8)) {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        }
        vertexSource = read(factory, json.get("vertex").getAsString() + ".vsh");
        fragmentSource = read(factory, json.get("fragment").getAsString() + ".fsh");
        LIVE.add(this);
    }

    private static InputStream open(class_5912 factory, String file) throws IOException {
        return factory.open(class_2960.method_60654("shaders/core/" + file));
    }

    private static String read(class_5912 factory, String file) throws IOException {
        try (InputStream in = open(factory, file)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Override
    public void close() {
        LIVE.remove(this);
    }

    @Override
    public String toString() {
        return name;
    }
}
