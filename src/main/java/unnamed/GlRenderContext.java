/*
 * Implements the RenderContext drawing calls on OpenGL ES 2.0 through a GlState wrapper.
 * drawRegion and drawLine fill a shared client buffer with up to four vertices. draw then binds
 * the program, which is built on first use, sets the screen scale and tint for that call, and
 * issues one draw call. A texture that lives inside a pack is redirected to the pack image after
 * its offsets and rotation are applied. Every call must run on the GL thread after the surface
 * size is known, because draw divides by the display size.
 */
package unnamed;

import com.badlogic.gdx.graphics.GL20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The RenderContext on OpenGL ES 2.0. Each call draws one quad or one line with a small shader
 * that maps screen pixels (origin top left) to GL coordinates.
 */
public class GlRenderContext extends RenderContext {
    /**
     * For J2ME transforms 0-7: the source corner (0 top left, 1 top right, 2 bottom right, 3
     * bottom left) drawn at each target corner in that order.
     */
    static final int[][] CORNERS = {{0, 1, 2, 3}, {3, 2, 1, 0}, {1, 0, 3, 2}, {2, 3, 0, 1},
            {0, 3, 2, 1}, {3, 0, 1, 2}, {1, 2, 3, 0}, {2, 1, 0, 3}};
    /**
     * Indexed by the blend equation bytes: 0 is add, 1 is subtract, 2 is reverse subtract.
     */
    static final int[] EQUATIONS = {GL20.GL_FUNC_ADD, GL20.GL_FUNC_SUBTRACT, GL20.GL_FUNC_REVERSE_SUBTRACT};
    // A vertex is x, y, u, v; lines have no texture and carry u = -1.
    static final String VERTEX = "attribute vec4 a;uniform vec4 s;varying vec2 v;"
            + "void main(){v=a.zw;gl_Position=vec4(a.x*s.x-1.0,1.0-a.y*s.y,0.0,1.0);}";
    static final String FRAGMENT = "precision mediump float;uniform sampler2D t;uniform vec4 c;varying vec2 v;"
            + "void main(){gl_FragColor=v.x<0.0?c:texture2D(t,v)*c;}";

    GlState gl;
    int program, position, screen, color;
    /**
     * 64 bytes hold 16 floats, enough for four vertices of four floats each. Every draw reuses
     * this buffer, so calls must not overlap.
     */
    final FloatBuffer vertices = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder()).asFloatBuffer();

    public GlRenderContext(GlState gl) {
        this.gl = gl;
    }

    @Override
    public void registerTexture(GlTexture texture) {
        gl.bindTexture(GL20.GL_TEXTURE_2D, texture.textureId);
    }

    @Override
    public void setBlendEnabled(boolean enabled) {
        if (enabled) gl.enable(GL20.GL_BLEND);
        else gl.disable(GL20.GL_BLEND);
    }

    @Override
    public void setBlendEquation(byte rgb, byte alpha) {
        gl.blendEquationSeparate(EQUATIONS[rgb], EQUATIONS[alpha]);
    }

    @Override
    public void setBlendFunc(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        gl.blendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
    }

    @Override
    public void drawRegion(Texture texture, int sx, int sy, int sw, int sh, int transform, int x, int y, int anchor, int alpha, float scaleX, float scaleY, int rotation) {
        if (!texture.ensureLoaded()) return;
        GlTexture image = (GlTexture) texture;
        // pw and ph are the size sampled from the source image, and turn shifts which source
        // corner each vertex takes.
        int pw = sw, ph = sh, turn = 0;
        if (image.source != null) {
            if (image.source.rotated) {
                // As libGDX's TexturePacker does, the pack holds the piece turned 90 degrees
                // counter-clockwise: the upright (sx, sy, sw, sh) is stored at (sy, height - sx - sw)
                // with its sides swapped, and each corner samples the stored corner before it.
                int upX = sx;
                sx = sy;
                // For example, with a source height of 100, a region at sx 10 with sw 20 is stored
                // starting at sy 70.
                sy = image.source.height - upX - sw;
                pw = sh;
                ph = sw;
                turn = 3;
            }
            // The pack offsets are added after the rotation remap, because they place the stored
            // piece within the pack image.
            sx += image.source.x;
            sy += image.source.y;
            image = (GlTexture) image.source.pack.image;
        }
        // Texture coordinates run from 0 to 1; for example, sx 64 and pw 32 on a 256-wide image
        // give u from 0.25 to 0.375.
        float u0 = (float) sx / image.width, u1 = (float) (sx + pw) / image.width;
        float v0 = (float) sy / image.height, v1 = (float) (sy + ph) / image.height;
        // u and v list the source corners in the order top left, top right, bottom right, bottom
        // left, the numbering used by CORNERS.
        float[] u = {u0, u1, u1, u0}, v = {v0, v0, v1, v1};
        // Transforms 4-7 turn the region by 90 degrees, swapping its sides.
        int w = transform < 4 ? sw : sh, h = transform < 4 ? sh : sw;
        // Anchor bits: 1 horizontal centre, 8 right, 2 vertical centre, 32 bottom; else left, top.
        float left = (anchor & 1) != 0 ? -w / 2f : (anchor & 8) != 0 ? -w : 0;
        float top = (anchor & 2) != 0 ? -h / 2f : (anchor & 32) != 0 ? -h : 0;
        float[] cornerX = {left, left + w, left + w, left}, cornerY = {top, top, top + h, top + h};
        float cos = (float) Math.cos(Math.toRadians(rotation)), sin = (float) Math.sin(Math.toRadians(rotation));
        vertices.clear();
        for (int i = 0; i < 4; i++) {
            // Each corner is scaled about the anchor point, rotated about (x, y), moved to the
            // pixel position, and finally zoomed and offset by the origin.
            float px = cornerX[i] * scaleX, py = cornerY[i] * scaleY;
            vertices.put(originX + zoomX * (x + px * cos - py * sin));
            vertices.put(originY + zoomY * (y + px * sin + py * cos));
            // With turn 3 and transform 0, target corner 0 samples stored corner 3 and target
            // corner 1 samples stored corner 0.
            vertices.put(u[(CORNERS[transform][i] + turn) % 4]);
            vertices.put(v[(CORNERS[transform][i] + turn) % 4]);
        }
        gl.bindTexture(GL20.GL_TEXTURE_2D, image.textureId);
        // The fan of four corners forms the quad. An alpha of 0 to 255 becomes the tint's alpha,
        // and the white RGB leaves texel colours unchanged.
        draw(GL20.GL_TRIANGLE_FAN, 4, 1, 1, 1, alpha / 255f);
    }

    @Override
    public void drawLine(int x1, int y1, int x2, int y2, int color) {
        vertices.clear();
        vertices.put(originX + zoomX * x1).put(originY + zoomY * y1).put(-1).put(-1);
        vertices.put(originX + zoomX * x2).put(originY + zoomY * y2).put(-1).put(-1);
        // The colour is packed ARGB, and >>> keeps the alpha byte non-negative; for example,
        // 0x80FF0000 draws red at an alpha of about 0.5.
        draw(GL20.GL_LINES, 2, (color >> 16 & 0xFF) / 255f, (color >> 8 & 0xFF) / 255f, (color & 0xFF) / 255f, (color >>> 24) / 255f);
    }

    private void draw(int mode, int count, float r, float g, float b, float a) {
        // The program is built on the first draw and reused afterwards; program 0 means it has not
        // been built yet.
        if (program == 0) {
            program = gl.createProgram();
            gl.attachShader(program, compile(GL20.GL_VERTEX_SHADER, VERTEX));
            gl.attachShader(program, compile(GL20.GL_FRAGMENT_SHADER, FRAGMENT));
            gl.linkProgram(program);
            position = gl.getAttribLocation(program, "a");
            screen = gl.getUniformLocation(program, "s");
            color = gl.getUniformLocation(program, "c");
        }
        gl.useProgram(program);
        // s.x and s.y are 2/width and 2/height, so pixel x 0 maps to -1 and x equal to width maps
        // to 1. Y is flipped so that row 0 is the top.
        gl.uniform4f(screen, 2f / Engine.getInstance().display.width, 2f / Engine.getInstance().display.height, 0, 0);
        gl.uniform4f(color, r, g, b, a);
        gl.bindBuffer(GL20.GL_ARRAY_BUFFER, 0); // vertices come from client memory, not a GL_ARRAY_BUFFER
        gl.enableVertexAttribArray(position);
        vertices.position(0);
        // A stride of 16 bytes means each vertex reads four floats, x, y, u and v, from the client
        // buffer.
        gl.vertexAttribPointer(position, 4, GL20.GL_FLOAT, false, 16, vertices);
        gl.drawArrays(mode, 0, count);
    }

    private int compile(int type, String source) {
        int shader = gl.createShader(type);
        gl.shaderSource(shader, source);
        gl.compileShader(shader);
        return shader;
    }
}
