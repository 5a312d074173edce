/*
 * Supplies the Android side of GlFactory. It gives a GlState whose every method forwards unchanged
 * to the matching GLES20 call, and an image upload that decodes compressed bytes with
 * BitmapFactory, copies out ARGB pixels and hands them to the texture. The GL calls act on the
 * current GL context, so they must run on the thread that owns it. Vertex buffer lookup makes a
 * fresh VertexBuffer per index, and each call for the permission checker makes a new
 * AndroidPermissionChecker.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import java.nio.Buffer;

import cn.zenvivik.GameAppBase;

/**
 * The platform on Android: GL through GLES20, images decoded by BitmapFactory.
 */
public class AndroidBackend extends GlFactory {
    /** Assets and files are this activity's; ResourceLoader, AudioLoader and RecordStore reach it as GameAppBase.instance. */
    public AndroidBackend(GameAppBase activity) {
    }

    /** Runs from GlFactory's field initializer, before this class's fields are set. */
    @Override
    public GlState createGlState() {
        return new GlState() {
            public void bindTexture(int target, int texture) {
                GLES20.glBindTexture(target, texture);
            }

            // Generates ids.remaining() texture names and writes them into ids.data from index
            // ids.position on; the buffer's position is not moved.
            public void genTextures(VertexBuffer ids) {
                GLES20.glGenTextures(ids.remaining(), ids.data, ids.position);
            }

            public void texParameterf(int target, int name, float value) {
                GLES20.glTexParameterf(target, name, value);
            }

            public void texImage2D(int target, int level, int internalFormat, int width, int height, int border, int format, int type, NativeBuffer pixels) {
                // The pixels go to GL as the NativeBuffer's underlying buffer, so its contents
                // must match the given width, height, format and type.
                GLES20.glTexImage2D(target, level, internalFormat, width, height, border, format, type, pixels.buffer());
            }

            public void texSubImage2D(int target, int level, int x, int y, int width, int height, int format, int type, NativeBuffer pixels) {
                GLES20.glTexSubImage2D(target, level, x, y, width, height, format, type, pixels.buffer());
            }

            public void bindBuffer(int target, int buffer) {
                GLES20.glBindBuffer(target, buffer);
            }

            // GL takes data.remaining() as the size in bytes, so that count must be in bytes and
            // cover all the data to upload.
            public void bufferData(int target, NativeBuffer data, int usage) {
                GLES20.glBufferData(target, data.remaining(), data.buffer(), usage);
            }

            public void enableVertexAttribArray(int index) {
                GLES20.glEnableVertexAttribArray(index);
            }

            // This overload takes a byte offset into the buffer bound to GL_ARRAY_BUFFER, so
            // bindBuffer must be called first.
            public void vertexAttribPointer(int index, int size, int type, boolean normalized, int stride, int offset) {
                GLES20.glVertexAttribPointer(index, size, type, normalized, stride, offset);
            }

            // This overload reads vertices from a client-side Buffer, which GL uses only while no
            // array buffer is bound.
            public void vertexAttribPointer(int index, int size, int type, boolean normalized, int stride, Buffer data) {
                GLES20.glVertexAttribPointer(index, size, type, normalized, stride, data);
            }

            public void enable(int cap) {
                GLES20.glEnable(cap);
            }

            public void disable(int cap) {
                GLES20.glDisable(cap);
            }

            public void blendFuncSeparate(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
                GLES20.glBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
            }

            public void blendEquationSeparate(int modeRgb, int modeAlpha) {
                GLES20.glBlendEquationSeparate(modeRgb, modeAlpha);
            }

            public int createShader(int type) {
                // GL returns 0 when it cannot create the shader.
                return GLES20.glCreateShader(type);
            }

            public void shaderSource(int shader, String source) {
                GLES20.glShaderSource(shader, source);
            }

            public void compileShader(int shader) {
                GLES20.glCompileShader(shader);
            }

            public int createProgram() {
                return GLES20.glCreateProgram();
            }

            public void attachShader(int program, int shader) {
                GLES20.glAttachShader(program, shader);
            }

            public void linkProgram(int program) {
                GLES20.glLinkProgram(program);
            }

            public void useProgram(int program) {
                GLES20.glUseProgram(program);
            }

            public int getAttribLocation(int program, String name) {
                // GL returns -1 for a name that is not an active attribute of the linked program;
                // uniform lookup does the same.
                return GLES20.glGetAttribLocation(program, name);
            }

            public int getUniformLocation(int program, String name) {
                return GLES20.glGetUniformLocation(program, name);
            }

            public void uniform4f(int location, float x, float y, float z, float w) {
                // Sets the uniform on the program in use, so useProgram must come first.
                GLES20.glUniform4f(location, x, y, z, w);
            }

            public void drawArrays(int mode, int first, int count) {
                GLES20.glDrawArrays(mode, first, count);
            }
        };
    }

    /** The decoded size wins over width and height, which may be 0. */
    @Override
    public void uploadImageData(GlTexture texture, byte[] data, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // The decoded size sizes the pixel array. A 4 by 2 image gives 8 ints, row by row.
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] argb = new int[w * h];
        // Copies the rows with stride w into argb, one packed ARGB int per pixel.
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        // The bitmap can be freed before upload because argb now holds its pixels.
        bitmap.recycle();
        texture.loadPixels(argb, w, h);
    }

    @Override
    public VertexBuffer findVertexBuffer(int index) {
        // Nothing is cached, so two calls with the same index give two separate objects.
        return new VertexBuffer(index);
    }

    @Override
    public TextureRef findTexture(int index) {
        return null;
    }

    @Override
    public Mesh findMesh(int index) {
        return null;
    }

    @Override
    public NativeBuffer findIndexBuffer(int index) {
        return null;
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
        return null;
    }

    @Override
    public PermissionChecker getPermissionChecker() {
        // A new checker on every call; it holds no state.
        return new AndroidPermissionChecker();
    }
}
