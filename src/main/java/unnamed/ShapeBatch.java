/*
 * Holder for a single public unitLength float.
 */
package unnamed;

public class ShapeBatch {
	public float unitLength;
}
