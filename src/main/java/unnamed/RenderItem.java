/*
 * Carries a single public depth value and has no behavior.
 */
package unnamed;

public class RenderItem {
    public float depth;
}
