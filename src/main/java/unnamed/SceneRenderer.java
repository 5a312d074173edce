/*
 * getInstance creates the renderer on its first call without locking and returns that same object
 * afterwards; its camera field is public and can be replaced.
 */
package unnamed;

import com.badlogic.gdx.graphics.PerspectiveCamera;

/**
 * Holds the perspective camera the 3D scene is drawn with.
 */
public class SceneRenderer {
    private static SceneRenderer instance;
    public PerspectiveCamera camera = new PerspectiveCamera();

    public static SceneRenderer getInstance() {
        if (instance == null) {
            instance = new SceneRenderer();
        }
        return instance;
    }
}
