/*
 * Forwards the key argument from the end of a class_309 method to the FabricEventHandlerManager
 * singleton through a Mixin injection.
 */
package journeymap.common.mixin.client;

import journeymap.client.event.FabricEventHandlerManager;

import net.minecraft.class_309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_309.class)
public class KeyboardHandlerMixin {

    /**
     * TAIL targets the last return, so the hook runs after the original body, and early returns
     * skip it.
     */
    @Inject(method = "method_1466(JIIII)V", at = @At("TAIL"))
    public void keyPress(long window, int key, int code, int action, int modifiers, CallbackInfo ci) {
        // Only the key is passed; code, action and modifiers are dropped.
        FabricEventHandlerManager.getInstance().keyPressEvent(key);
    }
}
