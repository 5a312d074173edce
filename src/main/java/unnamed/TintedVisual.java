/*
 * Adds three float color channels, each 0 until set.
 */
package unnamed;

public class TintedVisual extends Visual {

    public float red;
    public float green;
    public float blue;
}
