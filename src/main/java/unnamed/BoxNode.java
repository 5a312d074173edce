/*
 * A visual holding a box position, a size and two scale factors, using jbox2d vectors.
 */
package unnamed;

import org.jbox2d.common.Vec2;

public class BoxNode extends Visual {

    public Vec2 position = new Vec2();
    public Vec2 size = new Vec2();
    public float scaleX;
    public float scaleY;
}
