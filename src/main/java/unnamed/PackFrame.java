/*
 * Describes one rectangle inside a pack image, with a flag for rotated storage and one extra
 * float, all set once by the constructor.
 */
package unnamed;

/**
 * One piece of a pack image: its rectangle there, stored rotated when rotated is set.
 */
public class PackFrame {
    public PackImage pack;
    /**
     * Short fields limit coordinates and sizes to 32767.
     */
    public short x;
    public short y;
    public short width;
    public short height;
    public boolean rotated;
    public float value;

    public PackFrame(PackImage pack, short x, short y, short width, short height, boolean rotated, float value) {
        this.pack = pack;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.rotated = rotated;
        this.value = value;
    }
}
