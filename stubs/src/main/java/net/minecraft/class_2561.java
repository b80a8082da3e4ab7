// Stand-in of the game's text (Text): a literal or a translated content with a style and
// appended siblings.
package net.minecraft;

import java.util.List;

public interface class_2561 {
    /** literal. */
    static class_5250 method_43470(String text) {
        return new class_5250(text, false);
    }

    /** translatable: shown as the en_us translation of the key, or the key itself. */
    static class_5250 method_43471(String key) {
        return new class_5250(key, true);
    }

    /** This text's own content, without its siblings. */
    String contentString();

    /** getStyle. */
    class_2583 method_10866();

    /** getSiblings. */
    List<class_2561> method_10855();

    /** copy. */
    class_5250 method_27661();

    /** The plain text: the content, then each sibling's. */
    default String getString() {
        StringBuilder text = new StringBuilder(contentString());
        method_10855().forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }
}
