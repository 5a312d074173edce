/*
 * Holds a track as a flat float array with three values per point.
 */
package unnamed;

/**
 * A track polyline as x,y,z triples.
 */
public class PathData {
	public float[] coordinates;
}
