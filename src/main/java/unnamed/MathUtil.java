/*
 * Wraps java.lang.Math's double functions for float callers, narrowing each result with a cast.
 */
package unnamed;

/**
 * Float forms of java.lang.Math.
 */
public final class MathUtil {

	public static float sin(float a) {
		return (float) Math.sin(a);
	}

	public static float cos(float a) {
		return (float) Math.cos(a);
	}

	public static float toRadians(float degrees) {
		// The value is computed in double and then narrowed, so it can differ in the last bit from
		// float-only arithmetic.
		return (float) Math.toRadians(degrees);
	}

	public static float toDegrees(float radians) {
		return (float) Math.toDegrees(radians);
	}

	/**
	 * The result is in radians, from -π to π, as Math.atan2 gives it.
	 */
	public static float atan2(float y, float x) {
		return (float) Math.atan2(y, x);
	}

	public static float abs(float a) {
		return Math.abs(a);
	}

	public static float max(float a, float b) {
		return Math.max(a, b);
	}

	public static int max(int a, int b) {
		return Math.max(a, b);
	}
}
