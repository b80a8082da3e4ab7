/*
 * Converts Feature enum constants to and from a JSON string "EnumSimpleName.CONSTANT", so a
 * constant X of Feature.Radar becomes "Radar.X". Reading rebuilds the nested class name from that
 * prefix and looks the constant up by name.
 */
package journeymap.common.feature;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import journeymap.common.api.feature.Feature;

/**
 * Serializes/deserializes Feature Enums
 */
public class FeatureSerializer implements JsonSerializer<Enum<? extends Feature>>, JsonDeserializer<Feature>
{
    /**
     * Nested classes load by binary name, so "Radar" becomes Feature's canonical name followed by
     * "$Radar".
     */
    private final String BASE = Feature.class.getCanonicalName() + "$";

    @Override
    public JsonElement serialize(Enum<? extends Feature> src, Type typeOfSrc, JsonSerializationContext context)
    {
        return context.serialize(String.format("%s.%s", ((Class) typeOfSrc).getSimpleName(), src.name()));
    }

    @Override
    public Feature deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        String prim = json.getAsString();
        // A string with no dot gives -1, and substring then throws before the try.
        int idx = prim.lastIndexOf('.');
        String className = BASE + prim.substring(0, idx);
        String name = prim.substring(idx + 1);
        try
        {
            Class<? extends Enum> klass = (Class<? extends Enum>) Class.forName(className);
            return (Feature) Enum.valueOf(klass, name);
        }
        catch (Exception e)
        {
            // An unknown class, non-enum class or unknown constant name all surface here, keeping
            // only the cause's message.
            throw new JsonParseException(e.getMessage());
        }
    }

}
