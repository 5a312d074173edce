/*
 * Pairs two Curve references, one for x and one for rotation.
 */
package unnamed;

public class EmitterConfig {
    public Curve xCurve;
    public Curve rotationCurve;
}
