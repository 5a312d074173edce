/*
 * An image whose pixels a platform subclass loads. ensureLoaded picks its pack frame or raw file
 * bytes and reports whether state has reached 0.
 */
package unnamed;

/**
 * An image by path. Pixels are loaded on the GL thread on first use: from its pack piece when
 * pack.bin names the path, else from the image file.
 */
public abstract class Texture {
    public PackFrame source;
    public String path;
    /** 0 once the pixels are in; -1 before and after release. */
    byte state = -1;

    /** Only names the image; nothing is read yet. */
    public static Texture load(String path) {
        Texture texture = PlatformFactory.getInstance().createImage();
        texture.path = path;
        return texture;
    }

    public boolean ensureLoaded() {
        // Skipped once loaded; otherwise every call tries again, so a texture whose pack is not
        // loaded yet is retried on the next call.
        if (state != 0) {
            PackFrame frame = (PackFrame) GameAssets.getInstance().packPieces.get(path);
            if (frame != null) {
                source = frame;
                // A pack piece counts as loaded only when its whole pack is; until then source is
                // set but state stays -1.
                if (frame.pack.isLoaded()) prepare((byte) 0);
            } else {
                byte[] data = ResourceLoader.readBytes(path);
                // state changes only through prepare, so whether this succeeds depends on the
                // subclass calling it.
                if (data != null) loadFromBytes(data, 0, 0);
            }
        }
        return isLoaded();
    }

    public boolean isLoaded() {
        return state == 0;
    }

    public void release() {
        // Only marks the texture unloaded; the next ensureLoaded loads it again.
        state = -1;
    }

    protected void prepare(byte state) {
        this.state = state;
    }

    public abstract void loadPixels(int[] pixels, int width, int height);

    public abstract void loadFromBytes(byte[] data, int width, int height);

    public abstract int getWidth();

    public abstract int getHeight();
}
