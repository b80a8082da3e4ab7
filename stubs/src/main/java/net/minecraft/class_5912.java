// Stand-in of the game's resource factory (ResourceFactory): opens a resource by identifier.
package net.minecraft;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

@FunctionalInterface
public interface class_5912 {
    /** Opens the resource; FileNotFoundException when there is none. */
    InputStream open(class_2960 id) throws IOException;

    /** The resources under assets/ on the class path, as the game's built-in pack. */
    static class_5912 ofClassPath() {
        return id -> {
            InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + id.namespace() + "/" + id.path());
            if (in == null) {
                throw new FileNotFoundException(id.toString());
            }
            return in;
        };
    }
}
