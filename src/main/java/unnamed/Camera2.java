/*
 * Keeps a camera pose as a position plus three basis vectors, right, up and front, starting at the
 * origin and looking down negative Z. setFront, lookAt and their smooth forms normalize front,
 * then rebuild right as front×Y and up as right×front. pitch, yaw and roll instead write angles
 * straight into one vector and recompute another by cross product. toWorld and toLocal convert
 * between this basis and world space, with local negative Z pointing along front. attach, reset
 * and update pin the pose to a Train's position.
 */
package unnamed;

import com.badlogic.gdx.math.Vector3;

public class Camera2 extends SceneNode implements Locatable {
    public Vector3 position, right, up, front;

    public Camera2() {
        super("");
        position = new Vector3();
        right = new Vector3(1, 0, 0);
        up = new Vector3(0, 1, 0);
        front = new Vector3(0, 0, -1);
    }

    public Camera2(String name) {
        super(name);
        position = new Vector3();
        right = new Vector3(1, 0, 0);
        up = new Vector3(0, 1, 0);
        front = new Vector3(0, 0, -1);
    }

    /**
     * When front is almost parallel to the Y axis the cross product nearly vanishes, so the
     * previous right is kept instead of normalizing a near-zero vector.
     */
    private void orthonormalize() {
        Vector3 last_right = right;
        right = front.cpy().crs(Vector3.Y);
        if (right.len2() < 0.0001f) {
            right = last_right;
        } else
            right.nor();
        up.set(right).crs(front);
        up.nor();
    }

    public Vector3 getPosition() {
        return position;
    }

    public void moveForward(float nearest) {
        position.x += front.x * nearest;
        position.y += front.y * nearest;
        position.z += front.z * nearest;
    }

    public void setPosition(float x, float y, float z) {
        position.x = x;
        position.y = y;
        position.z = z;
    }

    /**
     * Linear step toward the point: t2 of 0.5 covers half the gap, and 1 lands on it.
     */
    public void moveTowards(float x, float y, float z, float t2) {
        position.x += (x - position.x) * t2;
        position.y += (y - position.y) * t2;
        position.z += (z - position.z) * t2;
    }

    public void moveAlong(float nearest, Vector3 direction) {
        position.x += direction.x * nearest;
        position.y += direction.y * nearest;
        position.z += direction.z * nearest;
    }

    /**
     * Only turns the camera to face pos; position is left unchanged.
     */
    public void moveTo(Vector3 pos) {
        lookAt(pos.x, pos.y, pos.z);
    }

    public void turnTowards(Vector3 pos, float t1) {
        lookAtSmooth(pos.x, pos.y, pos.z, t1);
    }

    public Vector3 toWorld(Vector3 pos) {
        Vector3 pos2 = new Vector3();
        // Local z is negated against front, so local (0, 0, -1) maps to front itself.
        pos2.x = right.x * pos.x + up.x * pos.y - front.x * pos.z;
        pos2.y = right.y * pos.x + up.y * pos.y - front.y * pos.z;
        pos2.z = right.z * pos.x + up.z * pos.y - front.z * pos.z;
        return pos2;
    }

    public void pitch(float pitch) {
        // Sets an absolute angle, not an increment. up.x is kept, and front is rebuilt as
        // up×right.
        up.y = (float) Math.cos(pitch);
        up.z = (float) Math.sin(pitch);
        front.x = (up.y * right.z) - (up.z * right.y);
        front.y = (up.z * right.x) - (up.x * right.z);
        front.z = (up.x * right.y) - (up.y * right.x);
    }

    public void setFront(float fx, float fy, float fz) {
        // A zero vector gives an infinite factor and NaN components, so the direction must be
        // non-zero.
        float renorm = 1.0f / (float) Math.sqrt((fx * fx) + (fy * fy) + (fz * fz));
        front.x = fx * renorm;
        front.y = fy * renorm;
        front.z = fz * renorm;
        this.orthonormalize();
    }

    public void rotateFrontTowards(float fx, float fy, float fz, float t2) {
        float renorm = (float) Math.sqrt((fx * fx) + (fy * fy) + (fz * fz));
        // Out-of-range lengths are only logged; the interpolation still runs.
        if (renorm < 0.0001f || renorm > 1000000f) {
            System.out.println("odd situaton in calculte s");
        }
        renorm = 1.0f / renorm;
        fx = fx * renorm;
        fy = fy * renorm;
        fz = fz * renorm;
        // Moves front a fraction t2 toward the target, so t2 of 0.25 covers a quarter of the gap
        // before front is renormalized.
        front.x = ((fx - front.x) * t2) + front.x;
        front.y = ((fy - front.y) * t2) + front.y;
        front.z = ((fz - front.z) * t2) + front.z;
        front.nor();
        if (front.len() < 0.0001f || front.len() > 300.0f) {
            System.out.println("odd situaton in calculte Front Vector");
        }
        this.orthonormalize();
    }

    public Vector3 toLocal(Vector3 world) {
        Vector3 local = new Vector3();
        // Dot products with the basis; with an orthonormal basis this undoes toWorld.
        local.x = (world.x * right.x) + (world.y * right.y) + (world.z * right.z);
        local.y = (world.x * up.x) + (world.y * up.y) + (world.z * up.z);
        local.z = -(world.x * front.x) - (world.y * front.y) - (world.z * front.z);
        return local;
    }

    public void yaw(float yaw) {
        // right gets the angle in the XZ plane, and front is again rebuilt as up×right.
        right.x = (float) Math.cos(yaw);
        right.z = (float) Math.sin(yaw);
        front.x = (right.z * up.y) - (right.y * up.z);
        front.y = (right.x * up.z) - (right.z * up.x);
        front.z = (right.y * up.x) - (right.x * up.y);
    }

    public void lookAt(float lx, float ly, float lz) {
        setFront(lx - position.x, ly - position.y, lz - position.z);

    }

    public void lookAtSmooth(float lx, float ly, float lz, float t2) {
        rotateFrontTowards(lx - position.x, ly - position.y, lz - position.z, t2);
    }

    public void roll(float roll) {
        // right gets the angle in the XY plane; here up, not front, is rebuilt as right×front.
        right.x = (float) Math.cos(roll);
        right.y = (float) Math.sin(roll);
        up.x = (right.y * front.z) - (right.z * front.y);
        up.y = (right.z * front.x) - (right.x * front.z);
        up.z = (right.x * front.y) - (right.y * front.x);
    }

    /**
     * Offset from the target's position to the camera, read by reset; attach does not set it.
     */
    public float offsetX, offsetY, offsetZ;
    public int mode;
    Train target;
    float lookX, lookY, lookZ;

    /**
     * Follows target: the pose is its position plus the offset, looking at its position plus
     * (lookX, lookY, lookZ).
     */
    public void attach(Train target, float lookX, float lookY, float lookZ) {
        this.target = target;
        this.lookX = lookX;
        this.lookY = lookY;
        this.lookZ = lookZ;
    }

    public void reset() {
        // attach must have run first, because target is read without a null check.
        Vector3 p = target.position;
        setPosition(p.x + offsetX, p.y + offsetY, p.z + offsetZ);
        lookAt(p.x + lookX, p.y + lookY, p.z + lookZ);
    }

    /**
     * The chase has no lag: each step lands on the attached pose.
     */
    public void update(float delta) {
        reset();
    }

    /**
     * Follow mode faces the lead's position (see moveTo); the tree gives the weights no use.
     */
    public void addTarget(float weight, TrafficCar car) {
    }
}
