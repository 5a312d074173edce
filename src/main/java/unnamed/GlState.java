/*
 * Gathers every GL call the engine makes into one interface, so rendering code can issue texture,
 * buffer, shader and draw calls without binding to a platform GL class.
 */
package unnamed;

import java.nio.Buffer;

/**
 * The GL calls the engine makes. Each platform forwards them to its GL (Android: GLES20).
 */
public interface GlState {

    void bindTexture(int target, int texture);

    /** Fills remaining() ids from the buffer's position. */
    void genTextures(VertexBuffer ids);

    void texParameterf(int target, int name, float value);

    /**
     * pixels supplies the image for this level, and texSubImage2D can later replace a rectangle
     * inside it.
     */
    void texImage2D(int target, int level, int internalFormat, int width, int height, int border, int format, int type, NativeBuffer pixels);

    void texSubImage2D(int target, int level, int x, int y, int width, int height, int format, int type, NativeBuffer pixels);

    void bindBuffer(int target, int buffer);

    void bufferData(int target, NativeBuffer data, int usage);

    void enableVertexAttribArray(int index);

    /**
     * This form takes a byte offset into the buffer last bound with bindBuffer; the next form
     * reads from a client-side Buffer instead.
     */
    void vertexAttribPointer(int index, int size, int type, boolean normalized, int stride, int offset);

    void vertexAttribPointer(int index, int size, int type, boolean normalized, int stride, Buffer data);

    void enable(int cap);

    void disable(int cap);

    void blendFuncSeparate(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha);

    void blendEquationSeparate(int modeRgb, int modeAlpha);

    /**
     * Returns the new shader's name, which shaderSource and then compileShader take.
     */
    int createShader(int type);

    void shaderSource(int shader, String source);

    void compileShader(int shader);

    /**
     * Returns the program's name; attach the shaders and link before useProgram.
     */
    int createProgram();

    void attachShader(int program, int shader);

    void linkProgram(int program);

    void useProgram(int program);

    /**
     * GL returns -1 for a name that is not an active attribute of the linked program.
     */
    int getAttribLocation(int program, String name);

    int getUniformLocation(int program, String name);

    void uniform4f(int location, float x, float y, float z, float w);

    void drawArrays(int mode, int first, int count);
}
