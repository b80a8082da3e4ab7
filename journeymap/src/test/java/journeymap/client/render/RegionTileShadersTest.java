/*
 * Checks how a resource reload builds the region tile shader programs. The grayscale style gets
 * its own program, which the renderer also holds, and the default style has none. A reload that
 * fails on a missing file must leave the earlier programs registered and in use.
 */
package journeymap.client.render;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashSet;

import net.minecraft.class_310;
import net.minecraft.class_5912;
import net.minecraft.class_5944;
import net.minecraft.class_757;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class RegionTileShadersTest {
    @TempDir
    static File gameDir;
    static class_757 renderer;

    @BeforeAll
    static void start() throws Exception {
        renderer = Main.start(gameDir).field_1773;
    }

    @Test
    void reloadRegistersTheStyleWithItsProgram() {
        Main.run("reload");
        class_5944 program = JMRenderTypes.getRegionTileShader("grayscale");
        assertEquals("grayscale", String.valueOf(program));
        assertTrue(renderer.programs().contains(program));
        assertNull(JMRenderTypes.getRegionTileShader("default"));
    }

    @Test
    void missingShaderFileFailsTheReloadAndClosesTheList() {
        Main.run("reload");
        class_5944 registered = JMRenderTypes.getRegionTileShader("grayscale");
        class_5912 classPath = class_5912.ofClassPath();
        // Every resource except the grayscale fragment shader still comes from the class path, so
        // the failure hits only that one program.
        class_5912 withoutFragment = id -> {
            if (id.path().equals("shaders/core/grayscale.fsh")) {
                throw new FileNotFoundException(id.toString());
            }
            return classPath.open(id);
        };
        // The missing file has to end the reload with a RuntimeException rather than leave the
        // style out.
        assertThrows(RuntimeException.class, () -> renderer.method_34538(withoutFragment));
        // The failed reload's position_tex_color was closed; the last good programs stay.
        assertEquals(new HashSet<>(renderer.programs()), class_5944.LIVE);
        assertSame(registered, JMRenderTypes.getRegionTileShader("grayscale"));
    }
}
