/*
 * A fixed-size vertex and normal buffer for up to Settings.maxPolygonVertices points, where count
 * says how many are in use.
 */
package unnamed;

import org.jbox2d.common.Settings;
import org.jbox2d.common.Vec2;

/**
 * Polygon B in the edge frame, filled by ContactSolver.
 */
class Polygon {
	final Vec2[] vertices = new Vec2[Settings.maxPolygonVertices];
	final Vec2[] normals = new Vec2[Settings.maxPolygonVertices];
	int count;

	Polygon() {
		// Every slot is allocated once, so a fill can set values in place without allocating.
		for (int i = 0; i < vertices.length; i++) {
			vertices[i] = new Vec2();
			normals[i] = new Vec2();
		}
	}
}
