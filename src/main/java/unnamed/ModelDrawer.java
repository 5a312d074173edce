/*
 * A static entry point that draws a model into an overlay view with a given transform.
 */
package unnamed;

import com.badlogic.gdx.graphics.g3d.Model;

public class ModelDrawer {
    /**
     * Draws model for view with matrix. No 3D mesh renderer exists in the project, so nothing is
     * drawn yet.
     */
    public static void draw(Model model, OverlayView view, TransformMatrix matrix) {
    }
}
