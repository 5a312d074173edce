/*
 * A two-short value; copy returns a new pair with the same two fields.
 */
package unnamed;

/**
 * An entry of indexTable: two shorts.
 */
public class ShortPair {

    public short first;
    public short second;

    public ShortPair copy() {
        ShortPair p = new ShortPair();
        p.first = first;
        p.second = second;
        return p;
    }
}
