package journeymap.client.event.handlers.keymapping;

import net.minecraft.class_437;

/**
 * The modifier a key binding needs held, in the order bindings are tried: NONE, which is always
 * active, comes last so a binding with a modifier wins over one without on the same key.
 */
public enum KeyModifier {
    CONTROL,
    SHIFT,
    ALT,
    NONE;

    public boolean isActive() {
        return switch (this) {
            case CONTROL -> class_437.method_25441();
            case SHIFT -> class_437.method_25442();
            case ALT -> class_437.method_25443();
            case NONE -> true;
        };
    }
}
