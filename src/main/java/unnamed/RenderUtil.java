/*
 * Single static helper: mulLeft replaces transform in place with view times transform.
 */
package unnamed;

public class RenderUtil {
    /**
     * Makes transform the actor's draw matrix in view space: view times transform.
     */
    public static void applyView(TransformMatrix view, SceneActor actor, TransformMatrix transform) {
        transform.mulLeft(view);
    }
}
