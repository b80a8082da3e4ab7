/*
 * Builds a game key mapping on a keyboard key and reads every answer back from it. Modifier, key,
 * matching and translated name come through the KeyMappingMixinAccess view of that mapping; the
 * pressed state comes from the mapping itself.
 */
package journeymap.client.event.handlers.keymapping;

import journeymap.common.mixinaccess.KeyMappingMixinAccess;

import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

/**
 * A key binding over a game key mapping; every answer is read from the mapping, so a change to
 * the mapping's key or modifier shows at once.
 */
public class UpdateAwareKeyBindingImpl implements UpdateAwareKeyBinding {
    private final class_304 mapping;

    public UpdateAwareKeyBindingImpl(String name, String category, KeyModifier modifier, int keyCode) {
        this.mapping = new class_304(name, class_3675.class_307.field_1668, keyCode, category);
        // The cast in access() succeeds only if class_304 implements KeyMappingMixinAccess at run
        // time. The modifier is stored on the mapping, not on this object.
        access().setKeyModifier(modifier);
    }

    private KeyMappingMixinAccess access() {
        return (KeyMappingMixinAccess) mapping;
    }

    @Override
    public KeyModifier getModifier() {
        return access().getKeyModifier();
    }

    @Override
    public boolean isActiveAndMatches(class_3675.class_306 context) {
        return access().isActiveAndMatches(context);
    }

    @Override
    public class_3675.class_306 getKeyValue() {
        return access().getKey();
    }

    @Override
    public boolean modifierActive() {
        // NONE counts as always held, so a binding without a modifier answers true here.
        return getModifier().isActive();
    }

    @Override
    public boolean isKeyPressed() {
        return mapping.method_1434();
    }

    @Override
    public class_2561 getTranslatedName() {
        return access().getTranslatedKeyMessage();
    }

    @Override
    public String getText() {
        return mapping.method_1431();
    }

    @Override
    public class_304 getMapping() {
        return mapping;
    }
}
