package journeymap.common.mixin.client;

import journeymap.client.event.handlers.ChatEventHandler;

import net.minecraft.client.entity.player.ClientPlayerEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Passes /jmc chat messages to the local chat handler before they are sent.
 * If the local handler returns true, sending the message is cancelled;
 * otherwise the message continues as usual.
 */
@Mixin(ClientPlayerEntity.class)
public class ForgeChatCommandMixin {
    @Inject(method = "chat(Ljava/lang/String;)V", at = @At("HEAD"), cancellable = true)
    private void journeymap_interceptClientCommand(String message, CallbackInfo ci) {
        // Matches "/jmc" exactly or followed by a space, so commands that only start with "jmc"
        // are not intercepted.
        if (message != null && (message.equals("/jmc") || message.startsWith("/jmc ")))
        {
            // Strips the leading slash before passing the text on. The message is sent normally
            // unless the handler reports it handled it.
            if (ChatEventHandler.getInstance().onChatEvent(message.substring(1)))
            {
                ci.cancel();
            }
        }
    }
}
