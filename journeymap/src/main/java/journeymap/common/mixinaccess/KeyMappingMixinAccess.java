/*
 * Declares methods a mixin adds to key mappings, so callers can read and set a mapping's modifier
 * and key, test a key, get its translated text, and compare mappings.
 */
package journeymap.common.mixinaccess;

import journeymap.client.event.handlers.keymapping.KeyModifier;

import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

/**
 * Extra accessors that a mixin adds to key mappings.
 */
public interface KeyMappingMixinAccess {
    KeyModifier getKeyModifier();

    class_3675.class_306 getKey();

    boolean isActiveAndMatches(class_3675.class_306 key);

    /**
     * Takes the modifier and key together in one call, whereas setKeyModifier takes only a
     * modifier.
     */
    void setModifierAndKey(KeyModifier modifier, class_3675.class_306 key);

    class_2561 getTranslatedKeyMessage();

    void setKeyModifier(KeyModifier modifier);

    boolean same(class_304 keyMapping);
}
