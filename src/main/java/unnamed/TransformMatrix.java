/*
 * Adds a uniform scale by one factor and a turn in radians about the y axis to libGDX's Matrix4.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/**
 * A libGDX Matrix4 with the call forms the race code uses.
 */
public class TransformMatrix extends Matrix4 {
    public void scale(float s) {
        scale(s, s, s);
    }

    /**
     * Turns about the y (up) axis.
     */
    public void rotate(float radians) {
        rotateRad(Vector3.Y, radians);
    }
}
