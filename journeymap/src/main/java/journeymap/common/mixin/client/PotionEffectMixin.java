/*
 * An empty Mixin on class_329 that declares no injections or members.
 */
package journeymap.common.mixin.client;

import net.minecraft.class_329;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_329.class)
public class PotionEffectMixin {
}
