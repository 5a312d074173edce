/*
 * Extends libGDX Vector3 so that clone returns a Vec3, and adds static dot and cross helpers plus
 * an in-place cross that returns this for chaining.
 */
package unnamed;

import com.badlogic.gdx.math.Vector3;

public class Vec3 extends Vector3 {

	public Vec3() {
	}

	public Vec3(float x, float y, float z) {
		super(x, y, z);
	}

	@Override
	public Vec3 clone() {
		return new Vec3(x, y, z);
	}

	public static float dot(Vector3 a, Vector3 b) {
		return a.dot(b);
	}

	/** out = a x b; out must be neither a nor b. */
	public static void cross(Vector3 a, Vector3 b, Vector3 out) {
		out.set(a).crs(b);
	}

	/** this = this x v. */
	public Vec3 cross(Vector3 v) {
		crs(v);
		return this;
	}
}
