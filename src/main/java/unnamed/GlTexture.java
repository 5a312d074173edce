package unnamed;

import com.badlogic.gdx.graphics.GL20;

import java.util.Vector;

/**
 * The OpenGL texture wrapper
 */
public class GlTexture extends Texture {
    /**
     * Shared registry of every texture that has loaded pixels; loadPixels adds each instance at
     * most once.
     */
    public static Vector textures = new Vector();
    public int textureId = -1;
    public int uploadHeight;
    public int width;
    public int height;
    
    GlState gl;
    
    public GlTexture(GlState gl) {
        super();
        this.gl = gl;
        
    }

    /**
     * {@inheritDoc}
     * @see unnamed.Texture#loadPixels(int[], int, int)
     */
    @Override
    public void loadPixels(int[] pixels, int width, int height) {
        int index = 0;
        this.width = width;
        this.height = height;
        uploadHeight = height;
        prepare((byte) 0);
        // Four bytes per ARGB int, so a 2x2 image needs a 16-byte buffer. pixels must hold at
        // least width*height entries.
        NativeBuffer buffer = GlFactory.createBuffer((pixels.length << 2));
        if (!textures.contains(this)) {
            textures.add(this);
        }
        // Reorders each int from ARGB to RGBA bytes: 0x80FF0000 becomes FF 00 00 80.
        int texLen = this.width * this.height;
        //for each ARGB pixel write RGBA bytes
        while (index < texLen) {
            
            //red
            buffer.put((byte) (pixels[index] >> 16 & 0xFF)); 
            
            //green
            buffer.put((byte) (pixels[index] >> 8 & 0xFF));
            
            //blue
            buffer.put((byte) (pixels[index] >> 0 & 0xFF));
            
            //alpha
            buffer.put((byte) (pixels[index] >> 24 & 0xFF));          
            
            index++;
        }
        // The first call creates the texture id in uploadData; later calls reuse it.
        uploadData(buffer);
    }

    /**
     * {@inheritDoc}
     * @see unnamed.Texture#loadFromBytes(byte[], int, int)
     */
    @Override
    public void loadFromBytes(byte[] data, int width, int height) {
        GlFactory.writeData(this, data, width, height);
    }

    /**
     * {@inheritDoc}
     * @see unnamed.Texture#getHeight()
     */
    @Override
    public int getHeight() {
        // A rotated source swaps its sides: a 30x50 source reports height 30. Without a source,
        // the size from the last loadPixels is used.
        return source != null
                ? (source.rotated ? (int) source.width : (int) source.height)
                : height;
    }

    /**
     * {@inheritDoc}
     * @see unnamed.Texture#getWidth()
     */
    @Override
    public int getWidth() {
        // Mirrors getHeight: a rotated 30x50 source reports width 50.
        return source != null
                ? (source.rotated ? (int) source.height : (int) source.width)
                : width;
    }

    /**
     * Upload part of the image to the loaded texture
     * @param xPos x position in the image
     * @param yPos y position in the image
     * @param width  of the image part
     * @param height of the image part
     * @param data the pixels of the image part
     */
    public void uploadSubImage(int xPos, int yPos, int width, int height,
            NativeBuffer data) {
        // Binds this texture first so the sub-image goes into it. textureId is only valid after
        // uploadData has run.
        gl.bindTexture(GL20.GL_TEXTURE_2D, textureId);
        gl.texSubImage2D(GL20.GL_TEXTURE_2D, 0, xPos, yPos, width, height, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, data);

    }

    /**
     * Sends the actual data to the OpenGL context
     * @param buffer
     */
    public void uploadData(NativeBuffer buffer) {
        prepare((byte) 0);

        // Asks the context for an id once, so a reload replaces the pixels in the same texture, and
        // registers this texture with the render context before setting its parameters.
        if (textureId == -1) {
            VertexBuffer ids = GlFactory.getBuffer(1);
            gl.genTextures(ids);
            ids.rewind();
            textureId = ids.get();
        }
        RenderContext.getInstance().registerTexture(this);

        //here we set the minifying as nearest neighbor
        gl.texParameterf(GL20.GL_TEXTURE_2D, GL20.GL_TEXTURE_MIN_FILTER, GL20.GL_NEAREST);
        
        //magnification as linear
        gl.texParameterf(GL20.GL_TEXTURE_2D, GL20.GL_TEXTURE_MAG_FILTER, GL20.GL_LINEAR);
        // Rewinds the buffer so the upload reads from its first byte and not from where the writes
        // stopped.
        buffer.setPosition(0);
        
        gl.texParameterf(GL20.GL_TEXTURE_2D, GL20.GL_TEXTURE_WRAP_S, GL20.GL_CLAMP_TO_EDGE);
        gl.texParameterf(GL20.GL_TEXTURE_2D, GL20.GL_TEXTURE_WRAP_T, GL20.GL_CLAMP_TO_EDGE);
        gl.texParameterf(GL20.GL_TEXTURE_2D, GL20.GL_TEXTURE_MAG_FILTER, GL20.GL_LINEAR);
        gl.texParameterf(GL20.GL_TEXTURE_2D, GL20.GL_TEXTURE_MIN_FILTER, GL20.GL_LINEAR);
        gl.texImage2D(GL20.GL_TEXTURE_2D, 0, GL20.GL_RGBA, width, height, 0, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, buffer);
    }

}
