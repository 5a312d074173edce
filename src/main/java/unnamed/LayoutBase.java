package unnamed;

/**
 * An element that builds a visual for a scene. Positions and sizes are scaled separately.
 */
public abstract class LayoutBase extends DataValue {

    public LayoutScale positionScale = new LayoutScale();
    public LayoutScale sizeScale = new LayoutScale();

    public abstract Visual createVisual(Scene scene, VisualParent parent);

    protected void initVisual(Visual visual, VisualParent parent) {
        visual.parent = parent;
    }
}
