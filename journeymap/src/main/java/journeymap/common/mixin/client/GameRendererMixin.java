/*
 * Adds extra shaders to the list built during the shader reload named in the annotation. For each
 * name in RegionTileShaders.REGION_SHADERS except "default", it builds a class_5944 from the
 * resource provider and appends it with a callback that registers the loaded instance with
 * JMRenderTypes under that name.
 */
package journeymap.common.mixin.client;

import com.mojang.datafixers.util.Pair;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

import journeymap.client.render.JMRenderTypes;
import journeymap.client.render.RegionTileShaders;

import net.minecraft.class_290;
import net.minecraft.class_5912;
import net.minecraft.class_5944;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_757.class)
public class GameRendererMixin {

    /**
     * Replaces the second local of this type, at slot 3, right after it is stored, so the rest of
     * the reload works on the list this method returns.
     */
    @ModifyVariable(
            method = "method_34538(Lnet/minecraft/class_5912;)V",
            at = @At(value = "STORE",
                    target = "Lnet/minecraft/client/renderer/GameRenderer;reloadShaders(Lnet/minecraft/server/packs/resources/ResourceManager;)V"),
            index = 3,
            ordinal = 1)
    public List<Pair<class_5944, Consumer<class_5944>>> modify(List<Pair<class_5944,
            Consumer<class_5944>>> values, class_5912 resourceProvider) {
        RegionTileShaders.REGION_SHADERS.forEach(name -> {
            try {
                // Skips "default", so no entry is built for that name here.
                if(!"default".equals(name)){
                    class_5944 shader = new class_5944(resourceProvider, name, class_290.field_1575);
                    values.add(
                            Pair.of(shader, instance -> {
                                // Receives the loaded instance and registers it under the same
                                // name it was built from.
                                JMRenderTypes.registerShader(name, instance);
                            })
                    );
                }
            } catch (IOException e) {
                // On a failed load, closes every entry already in the list, including ones added
                // earlier in this loop, before rethrowing.
                values.forEach(pair -> pair.getFirst().close());
                throw new RuntimeException("could not reload shaders", e);
            }
        });

        return values;
    }

}
