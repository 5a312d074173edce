/*
 * A point of a path paired with its distance value.
 */
package unnamed;

public class PathVertex {
	public float distance;
	public Vec3 point;
}
