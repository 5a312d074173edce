/*
 * Base for layout elements: each subclass builds its Visual for a scene, and initVisual links that
 * visual to its parent.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

/**
 * An element that builds a visual for a scene. Positions and sizes are scaled separately, each by
 * its own scaling transform (identity: 1).
 */
public abstract class LayoutBase extends DataValue {

    public Matrix4 positionScale = new Matrix4();
    public Matrix4 sizeScale = new Matrix4();

    public abstract Visual createVisual(Scene scene, VisualParent parent);

    protected void initVisual(Visual visual, VisualParent parent) {
        // Only the parent link is set here; subclasses set everything else about the visual.
        visual.parent = parent;
    }
}
