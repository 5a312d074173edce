/*
 * Adds placement state to a data value: an offset, a heading, a spin and bit flags, plus a matrix
 * that applyTransform overwrites from the one it is given.
 */
package unnamed;

import com.badlogic.gdx.math.Vector3;

/**
 * A model placed in the race world: position plus offset, turned by heading (degrees about the
 * up axis) and spun by rotation. transform is the matrix it is drawn with.
 */
public class SceneModel extends DataValue {
    public Vector3 offset = new Vector3();
    public TransformMatrix transform = new TransformMatrix();
    public float heading;
    public float rotation;
    public int flags;

    public void setPosition(float x, float y, float z) {
        // position is inherited and updated in place; offset is not added here.
        position.set(x, y, z);
    }

    public void setHeading(float degrees) {
        heading = degrees;
    }

    @Override
    public void setFlag(int mask, boolean on) {
        // Sets or clears every bit of mask together: with flags 0b0101, setFlag(0b0011, false)
        // leaves 0b0100.
        if (on) {
            flags |= mask;
        } else {
            flags &= ~mask;
        }
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getRotation() {
        return rotation;
    }

    public void applyTransform(TransformMatrix matrix) {
        transform.set(matrix);
    }
}
