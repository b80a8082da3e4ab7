package journeymap.common.mixin.client;

import net.minecraft.client.gui.IngameGui;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Empty mixin targeting IngameGui; it injects nothing.
 */
@Mixin(IngameGui.class)
public class PotionEffectMixin {
}
