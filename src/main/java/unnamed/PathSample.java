/*
 * Computes the offset of a point against one segment of a path.
 */
package unnamed;

/**
 * A point (x, z) on the ground sampled against a path: the segment it falls to and its signed
 * offset from that segment's line, positive to the right of travel.
 */
public class PathSample {
	public float x, z;
	public float offset;
	public int segment;

	public void compute(Vec3[] points, int i) {
		segment = i;
		Vec3 a = points[i];
		Vec3 b = points[i + 1];
		float dx = b.x - a.x;
		float dz = b.z - a.z;
		// A cross product over the segment length; i must be below points.length - 1. Example: a
		// at (0,0), b at z 10, point x 2 gives (0 − 10·2) / 10 = -2.
		offset = (dx * (z - a.z) - dz * (x - a.x)) / (float) Math.sqrt(dx * dx + dz * dz);
	}
}
