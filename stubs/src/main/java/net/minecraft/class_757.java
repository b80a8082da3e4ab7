// Stand-in of the game's renderer (GameRenderer): builds the core shader programs on a reload and
// hands each to the callback that keeps it.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_757 {
    /** The programs of the last reload. */
    private List<class_5944> programs = new ArrayList<>();
    /** The game's program for textured, coloured quads. */
    public class_5944 positionTexColor;

    /** loadPrograms: the pairs list is local slot 3, the second List local, for the mods' mixins. */
    public void method_34538(class_5912 factory) {
        List<class_5944> previous = programs;
        List<Pair<class_5944, Consumer<class_5944>>> loaded = gamePrograms(factory);
        programs = loaded.stream().map(Pair::getFirst).toList();
        loaded.forEach(pair -> pair.getSecond().accept(pair.getFirst()));
        previous.forEach(class_5944::close);
    }

    private List<Pair<class_5944, Consumer<class_5944>>> gamePrograms(class_5912 factory) {
        List<Pair<class_5944, Consumer<class_5944>>> list = new ArrayList<>();
        try {
            list.add(Pair.of(new class_5944(factory, "position_tex_color", class_290.field_1575), p -> positionTexColor = p));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return list;
    }

    /** The programs of the last reload. */
    public List<class_5944> programs() {
        return programs;
    }
}
