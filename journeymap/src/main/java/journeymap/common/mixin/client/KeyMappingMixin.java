/*
 * Gives each class_304 a key modifier beside its own key, so a binding can be matched on key and
 * modifier together. The shadowed field_1655 is the target's own key field, so setModifierAndKey
 * changes what the target itself reads, while the modifier lives only in the added field and
 * starts as NONE. same compares two bindings through the access interface, which works for any
 * class_304 because the mixin adds that interface to each one.
 */
package journeymap.common.mixin.client;

import journeymap.client.event.handlers.keymapping.KeyModifier;
import journeymap.common.mixinaccess.KeyMappingMixinAccess;

import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_304.class)
public class KeyMappingMixin implements KeyMappingMixinAccess {
    @Shadow
    private class_3675.class_306 field_1655;

    @Unique
    private KeyModifier journeymap$modifier = KeyModifier.NONE;

    @Override
    public KeyModifier getKeyModifier() {
        return journeymap$modifier;
    }

    @Override
    public class_3675.class_306 getKey() {
        return field_1655;
    }

    /**
     * Active in game only (no screen open) and with the modifier held.
     */
    @Override
    public boolean isActiveAndMatches(class_3675.class_306 key) {
        // A non-null field_1755 blocks the match even when key and modifier agree; the key is
        // compared with equals, not identity.
        return class_310.method_1551().field_1755 == null && journeymap$modifier.isActive() && field_1655.equals(key);
    }

    @Override
    public void setModifierAndKey(KeyModifier modifier, class_3675.class_306 key) {
        journeymap$modifier = modifier;
        field_1655 = key;
    }

    @Override
    public class_2561 getTranslatedKeyMessage() {
        if (journeymap$modifier == KeyModifier.NONE) {
            return field_1655.method_27445();
        }
        // For any modifier other than NONE, the key's text follows the modifier's string form and
        // " + ", so both parts show in one label.
        return class_2561.method_43470(journeymap$modifier + " + ").method_10852(field_1655.method_27445());
    }

    @Override
    public void setKeyModifier(KeyModifier modifier) {
        journeymap$modifier = modifier;
    }

    @Override
    public boolean same(class_304 keyMapping) {
        KeyMappingMixinAccess other = (KeyMappingMixinAccess) keyMapping;
        // Two bindings on the same key but with different modifiers are not the same.
        return other.getKeyModifier() == journeymap$modifier && field_1655.equals(other.getKey());
    }
}
