package journeymap.client.event;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import journeymap.client.event.handlers.keymapping.KeyBindingAction;

import net.minecraft.class_3675;

/**
 * Hands the game's key events to the mod's key bindings.
 */
public class FabricEventHandlerManager {
    private static final FabricEventHandlerManager INSTANCE = new FabricEventHandlerManager();
    private final List<KeyBindingAction> keyBindingActions = new ArrayList<>();

    public static FabricEventHandlerManager getInstance() {
        return INSTANCE;
    }

    public void addKeyBindingAction(KeyBindingAction action) {
        keyBindingActions.add(action);
    }

    /**
     * Runs the action of the binding active for the key; of several, the first in modifier order.
     */
    public void keyPressEvent(int key) {
        keyBindingActions.stream()
                .filter(action -> action.isActive(key, true, class_3675.class_307.field_1668))
                .min(Comparator.comparingInt(KeyBindingAction::order))
                .ifPresent(action -> action.getAction().run());
    }
}
