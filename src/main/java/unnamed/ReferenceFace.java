/*
 * Plain mutable holder: the vectors are final and allocated once per instance, so callers
 * overwrite them in place.
 */
package unnamed;

import org.jbox2d.common.Vec2;

/**
 * The reference face and its side planes for clipping the incident edge.
 */
class ReferenceFace {
	int refIndex, incIndex;
	final Vec2 v1 = new Vec2();
	final Vec2 v2 = new Vec2();
	final Vec2 normal = new Vec2();
	final Vec2 tangent = new Vec2();
	final Vec2 oppTangent = new Vec2();
	float offset1, offset2;
}
