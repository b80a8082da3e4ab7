package journeymap.common.mixin.client;

import java.util.Optional;
import java.util.UUID;

import journeymap.client.event.handlers.ChatEventHandler;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_640;
import net.minecraft.class_7438;
import net.minecraft.class_7471;
import net.minecraft.class_7561;
import net.minecraft.class_7608;
import net.minecraft.class_7822;
import net.minecraft.class_7826;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_634.class)
public abstract class FabricClientPacketListenerMixin {

    @Shadow
    private class_7561 field_40483;

    /**
     * Fires just before the second IFNULL jump. The parameters after ci must match
     * the target's locals in order and type; with CAPTURE_FAILSOFT a mismatch skips this hook
     * instead of crashing.
     */
    @Inject(method = "method_43595(Lnet/minecraft/class_7438;)V", at = @At(value = "JUMP", opcode = Opcodes.IFNULL, ordinal = 1, shift = At.Shift.BEFORE), cancellable = true, locals = LocalCapture.CAPTURE_FAILSOFT)
    public void handleChat(class_7438 packet, CallbackInfo ci,
                           int i, Optional<class_7608> body, UUID senderId, class_640 playerInfo,
                           class_7822 chatSession, class_7826 messageLink, class_7471 playerChatMessage) {
        if (body.isPresent()) {
            class_2561 message = class_2561.method_43470(body.get().comp_929());
            // Compared by reference below, so the handler must return the same instance to leave
            // vanilla handling in place.
            class_2561 newMessage = ChatEventHandler.getInstance().onClientChatEventReceived(message);

            // The handler changed the message: show the replaced one ourselves and skip the vanilla handling
            if (message != newMessage) {
                playerChatMessage = playerChatMessage.method_44863(newMessage);
                class_310.method_1551().method_44714().method_45748(playerChatMessage, playerInfo.method_2966(), packet.comp_943());
                this.field_40483.method_46286(body.get(), packet.comp_1101());
                // Needs cancellable = true; ends the target method so the message is not shown
                // twice.
                ci.cancel();
            }
        }
    }
}
