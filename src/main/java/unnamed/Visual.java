/*
 * Carries only a link to the VisualParent it is placed in.
 */
package unnamed;

/**
 * What a layout element builds for a scene.
 */
public class Visual {

    public VisualParent parent;
}
