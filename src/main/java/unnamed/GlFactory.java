/*
 * Base platform factory for OpenGL. It creates one GL state at construction and passes it to every
 * texture, render context, shader, text asset, shape and render target it builds. The static
 * helpers reach that state and the abstract lookups through the platform instance, which must
 * therefore be a GlFactory. Subclasses supply the GL state, the texture, mesh, vertex and index
 * buffer lookups, and image uploading.
 */
package unnamed;

import com.badlogic.gdx.graphics.GL20;

public abstract class GlFactory extends PlatformFactory {

    /**
     * Runs during construction, before any subclass field initializers, so createGlState must not
     * depend on subclass fields.
     */
    GlState glState = createGlState();

    public static GlState getGlState() {
        return ((GlFactory) getInstance()).glState;
    }

    /**
     * Binds bufferId as the array buffer, rewinds so the upload starts at position 0, and uploads
     * with usage stream for type 0, static for 1 and dynamic for 2; any other type only binds the
     * buffer.
     */
    public static void uploadBuffer(GlState renderState, byte streamType, NativeBuffer buffer, int bufferId) {
        renderState.bindBuffer(GL20.GL_ARRAY_BUFFER, bufferId);
        switch (streamType) {
            case 0:
                buffer.rewind();
                renderState.bufferData(GL20.GL_ARRAY_BUFFER, buffer, GL20.GL_STREAM_DRAW);
                break;
            case 1:
                buffer.rewind();
                renderState.bufferData(GL20.GL_ARRAY_BUFFER, buffer, GL20.GL_STATIC_DRAW);
                break;
            case 2:
                buffer.rewind();
                renderState.bufferData(GL20.GL_ARRAY_BUFFER, buffer, GL20.GL_DYNAMIC_DRAW);
                break;
            default:
                break;
        }
    }

    /**
     * Uploads only for types 0 and 2; type 1 and any other type just bind the existing buffer. The
     * attribute is then enabled and pointed at the bound buffer with count floats per vertex,
     * tightly packed from offset 0, for example count 2 for x,y positions.
     */
    public static void uploadAttrib(GlState renderState, byte streamType, ShaderAttribute attrib, NativeBuffer buffer, int bufferId, int count) {
        renderState.bindBuffer(GL20.GL_ARRAY_BUFFER, bufferId);
        switch (streamType) {
            case 0:
                buffer.rewind();
                renderState.bufferData(GL20.GL_ARRAY_BUFFER, buffer, GL20.GL_STREAM_DRAW);
                break;
            case 2:
                buffer.rewind();
                renderState.bufferData(GL20.GL_ARRAY_BUFFER, buffer, GL20.GL_DYNAMIC_DRAW);
                break;
            default:
                break;
        }
        renderState.enableVertexAttribArray(attrib.location);
        renderState.vertexAttribPointer(attrib.location, count, GL20.GL_FLOAT, false, 0, 0);
    }

    public static NativeBuffer createBuffer(int bytes) {
        return new NativeBuffer(bytes);
    }

    public static void writeData(GlTexture texture, byte[] data, int width, int height) {
        ((GlFactory) getInstance()).uploadImageData(texture, data, width, height);
    }

    public static TextureRef getTexture(int index) {
        return ((GlFactory) getInstance()).findTexture(index);
    }

    public static VertexBuffer getBuffer(int index) {
        return ((GlFactory) getInstance()).findVertexBuffer(index);
    }

    public static NativeBuffer getIndexBuffer(int index) {
        return ((GlFactory) getInstance()).findIndexBuffer(index);
    }

    @Override
    public Texture createImage() {
        return new GlTexture(glState);
    }

    @Override
    public RenderContext createRenderContext() {
        return new GlRenderContext(glState);
    }

    @Override
    public InputHandler createInput() {
        return new DefaultInputHandler();
    }

    @Override
    public Shader createShader(byte type) {
        return new GlShader(type, glState);
    }

    @Override
    public TextAsset createTextAsset(String res) {
        return new GlTextAsset(res, glState);
    }

    public abstract TextureRef findTexture(int index);

    public abstract void uploadImageData(GlTexture texture, byte[] data, int width, int height);

    @Override
    public Shape createShape(byte type) {
        return new GlShape(type, glState);
    }

    public abstract Mesh findMesh(int index);

    public abstract VertexBuffer findVertexBuffer(int index);

    public abstract NativeBuffer findIndexBuffer(int index);

    @Override
    public RenderTarget createRenderTarget(int idx) {
        return new GlRenderTarget(idx, glState);
    }

    public abstract GlState createGlState();
}
