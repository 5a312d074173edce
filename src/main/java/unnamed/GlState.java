package unnamed;

import java.nio.Buffer;

/**
 * The GL calls the engine makes. Each platform forwards them to its GL (Android: GLES20).
 */
public abstract class GlState {

    public abstract void bindTexture(int target, int texture);

    /** Fills remaining() ids from the buffer's position. */
    public abstract void genTextures(VertexBuffer ids);

    public abstract void texParameterf(int target, int name, float value);

    public abstract void texImage2D(int target, int level, int internalFormat, int width, int height, int border, int format, int type, NativeBuffer pixels);

    public abstract void texSubImage2D(int target, int level, int x, int y, int width, int height, int format, int type, NativeBuffer pixels);

    public abstract void bindBuffer(int target, int buffer);

    public abstract void bufferData(int target, NativeBuffer data, int usage);

    public abstract void enableVertexAttribArray(int index);

    public abstract void vertexAttribPointer(int index, int size, int type, boolean normalized, int stride, int offset);

    public abstract void vertexAttribPointer(int index, int size, int type, boolean normalized, int stride, Buffer data);

    public abstract void enable(int cap);

    public abstract void disable(int cap);

    public abstract void blendFuncSeparate(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha);

    public abstract void blendEquationSeparate(int modeRgb, int modeAlpha);

    public abstract int createShader(int type);

    public abstract void shaderSource(int shader, String source);

    public abstract void compileShader(int shader);

    public abstract int createProgram();

    public abstract void attachShader(int program, int shader);

    public abstract void linkProgram(int program);

    public abstract void useProgram(int program);

    public abstract int getAttribLocation(int program, String name);

    public abstract int getUniformLocation(int program, String name);

    public abstract void uniform4f(int location, float x, float y, float z, float w);

    public abstract void drawArrays(int mode, int first, int count);
}
