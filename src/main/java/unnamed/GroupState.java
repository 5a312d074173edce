/*
 * Holds a private Coord and two private Vec2 objects, each made once per instance.
 */
package unnamed;

import org.jbox2d.common.Vec2;

class GroupState {


    private final Coord tmpCoord = new Coord();
    private final Vec2 tmpPos, tmpSize;

    {
        tmpPos = new Vec2();
        tmpSize = new Vec2();
    }

}
