/*
 * moveTo copies the target's x and y, so later changes to target are not followed.
 */
package unnamed;

import org.jbox2d.common.Vec2;

/**
 * The view onto a scene; position is where it looks.
 */
public class SceneView {

    public Vec2 position = new Vec2();

    public void moveTo(Vec2 target) {
        position.set(target);
    }
}
