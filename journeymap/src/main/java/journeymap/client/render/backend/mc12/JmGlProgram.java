/*
 * Compiles a vertex and a fragment shader read from journeymap resources, links them into one GL
 * program, and binds that program with its Sampler0 uniform pointed at texture unit 0. Each
 * failure in load deletes the GL objects made so far and throws IllegalStateException. On success
 * the shader objects are released right after linking, so an instance holds only the program id.
 */
package journeymap.client.render.backend.mc12;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResource;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL20;

/**
 * A minimal linked GLSL program built from two bundled shaders
 * ({@code jm_position_tex_color} vertex shader + a named fragment filter), compiled via the
 * stock GL20 entry points. Bind with sampler unit 0.
 */
final class JmGlProgram {
    private final int programId;
    private final int uSampler0;

    private JmGlProgram(int programId) {
        this.programId = programId;
        // If the linked program has no active Sampler0 this is -1, and GL ignores glUniform1i on
        // location -1.
        this.uSampler0 = GL20.glGetUniformLocation(programId, "Sampler0");
    }

    /**
     * Compiles and links the program {@code vertexName} + {@code fragmentName} (resource stems)
     * from {@code journeymap:shaders/core/}.
     */
    static JmGlProgram load(String vertexName, String fragmentName) {
        int vs = compile(GL20.GL_VERTEX_SHADER, "shaders/core/" + vertexName + ".vsh");
        int fs;
        try {
            fs = compile(GL20.GL_FRAGMENT_SHADER, "shaders/core/" + fragmentName + ".fsh");
        } catch (RuntimeException e) {
            // Only the vertex shader exists yet, so it alone is released before the failure
            // propagates.
            GL20.glDeleteShader(vs);
            throw e;
        }

        int id = GL20.glCreateProgram();
        GL20.glAttachShader(id, vs);
        GL20.glAttachShader(id, fs);
        GL20.glLinkProgram(id);
        // On link failure the program and both shader objects are deleted before the exception.
        if (GL20.glGetProgrami(id, GL20.GL_LINK_STATUS) == 0) {
            String log = GL20.glGetProgramInfoLog(id, GL20.glGetProgrami(id, GL20.GL_INFO_LOG_LENGTH));
            GL20.glDeleteProgram(id);
            GL20.glDeleteShader(vs);
            GL20.glDeleteShader(fs);
            throw new IllegalStateException("JmGlProgram link failed: " + log);
        }
        // Deleting shaders that are attached to a linked program does not affect it; GL frees them
        // once the program is deleted.
        GL20.glDeleteShader(vs);
        GL20.glDeleteShader(fs);
        return new JmGlProgram(id);
    }

    private static int compile(int type, String path) {
        ResourceLocation loc = new ResourceLocation("journeymap", path);
        IResource resource;
        try {
            resource = Minecraft.func_71410_x().func_110442_L().func_110536_a(loc);
        } catch (IOException e) {
            // A missing resource ends here; FilterPrograms catches the exception and caches the
            // style as null.
            throw new IllegalStateException("JmGlProgram could not read " + path, e);
        }
        try (InputStream in = resource.func_110527_b()) {
            String src = readToString(in);

            int shader = GL20.glCreateShader(type);
            GL20.glShaderSource(shader, src);
            GL20.glCompileShader(shader);
            if (GL20.glGetShaderi(shader, GL20.GL_COMPILE_STATUS) == 0) {
                // The log length is passed as the buffer size so the full driver message reaches
                // the exception.
                String log = GL20.glGetShaderInfoLog(shader, GL20.glGetShaderi(shader, GL20.GL_INFO_LOG_LENGTH));
                GL20.glDeleteShader(shader);
                throw new IllegalStateException("JmGlProgram compile failed (" + path + "): " + log);
            }
            return shader;
        } catch (IOException e) {
            throw new IllegalStateException("JmGlProgram could not read " + path, e);
        }
    }

    private static String readToString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int read;
        while ((read = in.read(chunk)) != -1) {
            out.write(chunk, 0, read);
        }
        // Decoding only after the whole stream is buffered keeps a multi-byte UTF-8 character that
        // straddles two 8192-byte reads intact.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    void bind() {
        GL20.glUseProgram(programId);
        // Set after glUseProgram because glUniform1i writes to the program in use; unit 0 is where
        // mapTile and lodTile put the tile texture.
        GL20.glUniform1i(uSampler0, 0);
    }

    void unbind() {
        GL20.glUseProgram(0);
    }
}
