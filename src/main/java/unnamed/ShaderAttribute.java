/*
 * Holds only an integer location, which is 0 until assigned.
 */
package unnamed;

public class ShaderAttribute {
    public int location;
}
