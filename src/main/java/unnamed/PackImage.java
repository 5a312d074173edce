/*
 * Describes one packed texture atlas: its size, reciprocal sizes and frame table, filled in by
 * GameAssets from the pack file.
 */
package unnamed;

public class PackImage {

    public short width;
    public short height;
    public float invWidth;
    public float invHeight;
    public PackFrame[] frames;
    public Texture image;

    public PackImage(String path) {
        image = Texture.load(path);
    }

    /**
     * Calls ensureLoaded, so checking may start the load.
     */
    public boolean isLoaded() {
        return image.ensureLoaded();
    }
}
