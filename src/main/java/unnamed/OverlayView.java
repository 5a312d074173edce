/*
 * A SceneModel kept together with its parent view and its own transform matrix, which is created
 * with the view.
 */
package unnamed;

/**
 * A model drawn over a parent view; matrix is its draw matrix.
 */
public class OverlayView extends SceneModel {
    public ParentView parent;
    public TransformMatrix matrix = new TransformMatrix();

    public OverlayView(ParentView parent) {
        this.parent = parent;
    }
}
