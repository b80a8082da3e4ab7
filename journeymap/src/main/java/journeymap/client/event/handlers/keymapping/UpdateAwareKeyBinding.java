/*
 * Abstracts a key binding: its modifier, key value, match and press state, display text and
 * underlying class_304 mapping.
 */
package journeymap.client.event.handlers.keymapping;

import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public interface UpdateAwareKeyBinding {
    KeyModifier getModifier();

    boolean isActiveAndMatches(class_3675.class_306 context);

    class_3675.class_306 getKeyValue();

    boolean modifierActive();

    boolean isKeyPressed();

    class_2561 getTranslatedName();

    String getText();

    class_304 getMapping();
}
