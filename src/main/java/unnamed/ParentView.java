/*
 * A view that records only whether it has an overlay.
 */
package unnamed;

public class ParentView {
    public boolean hasOverlay;
}
