/*
 * The base of all level and scene elements. readFrom picks the subclass from a type byte and calls
 * its read, copy clones an element with fresh vectors, and update steps the attached MotionAction
 * once per tick. Subclasses override read, render, getTypeId and similar hooks; the base versions
 * do nothing or return 0 or false.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

/**
 * An element of a level or a scene. Elements share one type-id space; readFrom reads the type
 * byte, makes the element and lets it read its own data. While mover is set, update moves it.
 */
public class DataValue implements Cloneable {

    public Vector3 position = new Vector3();
    /**
     * Faces along +x until rotated.
     */
    public Vector2 direction = new Vector2(1.0f, 0.0f);
    /**
     * Empty rather than null, so readParams works before setValues is called.
     */
    public short[] values = new short[0];
    /**
     * Null while still; setting a MotionAction starts the motion.
     */
    public MotionAction mover;
    public Component primary;
    public Component secondary;

    /**
     * Element bodies carry no length, so an unknown type cannot be skipped.
     */
    public static DataValue readFrom(ByteReader reader) {
        DataValue value;
        byte type = reader.readByte();
        switch (type) {
            case 5:
                value = new TintedNode();
                break;
            case 7:
                value = new PolylineCommand();
                break;
            case 9:
                value = new LayoutBox();
                break;
            case 10:
                value = new FrameAnimationCommand();
                break;
            case 11:
                value = new SimpleMessage();
                break;
            case 12:
                value = new ModuleSprite();
                break;
            case 13:
                value = new ModuleSlotAction();
                break;
            default:
                // A type byte not in the table aborts reading the whole stream.
                throw new IllegalArgumentException("unknown element type " + type);
        }
        value.read(reader);
        return value;
    }

    public int getTypeId() {
        return 0;
    }

    /**
     * The base fields are not in the stream.
     */
    public void read(ByteReader reader) {
    }

    public void setFlag(int flag, boolean enabled) {
    }

    public void setValues(short[] values) {
        this.values = values;
    }

    /**
     * The values of a new copy: its copy number.
     */
    public short[] createValues(int id) {
        // createValues(3) gives {3}.
        return new short[] {(short) id};
    }

    /**
     * A copy of the element's own class, with its own position and direction.
     */
    public DataValue copy() {
        DataValue value;
        try {
            // clone is shallow, so values, mover, primary and secondary are shared with the
            // original.
            value = (DataValue) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        // Only the vectors are replaced, so moving the copy leaves the original in place.
        value.position = new Vector3(position);
        value.direction = new Vector2(direction);
        return value;
    }

    public void copyBaseTo(DataValue value) {
        value.position.set(position);
        value.direction.set(direction);
        // The values array is shared, not copied, so writing into one element's values changes
        // both.
        value.values = values;
    }

    public void render(RenderContext context) {
    }

    public boolean isLooping() {
        return false;
    }

    public int getOrder() {
        return 0;
    }

    /**
     * Moves the element one step per tick; the motion ends when its progress reaches its span.
     */
    public void update(int ticks) {
        // A tick count of 0 or less does nothing, and the loop stops once the motion ends, so no
        // extra steps are spent.
        for (int i = 0; i < ticks && mover != null; i++) {
            mover.update(this);
            // progress and span are the MotionAction's own counters; clearing mover ends the
            // motion.
            if (mover.progress >= mover.span) {
                mover = null;
            }
        }
    }

    public void stop() {
        mover = null;
    }

    public float getX() {
        return position.x;
    }

    public float getY() {
        return position.y;
    }

    public float getZ() {
        return position.z;
    }

    public void setPosition(float x, float y) {
        position.x = x;
        position.y = y;
    }

    public Vector3 getLocation() {
        // Returns the live vector, so changing it moves the element.
        return position;
    }

    /**
     * The element moves itself, so its motion is the element.
     */
    public DataValue getMotion() {
        return this;
    }

    public Vector2 getDirection() {
        return direction;
    }

    /**
     * Faces the element along dir turned by degrees.
     */
    public void rotate(Vector2 dir, float degrees) {
        // rotateDeg turns counter-clockwise for positive degrees, so dir (1,0) turned by 90 gives
        // (0,1).
        direction.set(dir).rotateDeg(degrees);
    }

    /**
     * Copies the element's values into params, as many as both hold.
     */
    public void readParams(int[] params) {
        // With params of length 3 and values {7}, only params[0] is set; the rest keep their
        // contents.
        for (int i = 0; i < params.length && i < values.length; i++) {
            params[i] = values[i];
        }
    }

    public Component getPrimary() {
        return primary;
    }

    public Component getSecondary() {
        return secondary;
    }
}
