/*
 * A Scene subclass that adds one public SceneView field.
 */
package unnamed;

public class GameScene extends Scene {

    public SceneView view;
}
