/*
 * Pairs an UpdateAwareKeyBinding with the Runnable it triggers; isActive tests an incoming key
 * code against the binding, and order ranks actions by modifier.
 */
package journeymap.client.event.handlers.keymapping;

import journeymap.client.Constants;

import net.minecraft.class_3675;

/**
 * Links a KeyBinding with a corresponding action.  Provides matching and active checking with proper modifiers
 */
public class KeyBindingAction {
    UpdateAwareKeyBinding keyBinding;
    Runnable action;

    public KeyBindingAction(UpdateAwareKeyBinding keyBinding, Runnable action) {
        this.keyBinding = keyBinding;
        this.action = action;
    }

    /**
     * With useContext the key is converted through type and the binding applies its own matching;
     * otherwise only an exact key code match with the modifier active counts.
     */
    public boolean isActive(int key, boolean useContext, class_3675.class_307 type) {
        if (useContext) {
            return keyBinding.isActiveAndMatches(type.method_1447(key));
        } else {
            return keyBinding.getKeyValue().method_1444() == key && keyBinding.modifierActive();
        }
    }

    public Runnable getAction() {
        return action;
    }

    public UpdateAwareKeyBinding getKeyBinding() {
        return keyBinding;
    }

    /**
     * Ordinal of the binding's modifier, usable as a sort key among actions.
     */
    public int order() {
        return keyBinding.getModifier().ordinal();
    }

    @Override
    public String toString() {
        return "KeyBindingAction{" +
                keyBinding.getTranslatedName().getString().toUpperCase() +
                " = " + Constants.getString(keyBinding.getText()) +
                '}';
    }
}
