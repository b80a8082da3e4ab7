// Stand-in of the game's resource identifier (Identifier): a namespace and a path.
package net.minecraft;

public record class_2960(String namespace, String path) {
    /** An identifier in the minecraft namespace. */
    public static class_2960 method_60654(String path) {
        return new class_2960("minecraft", path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
