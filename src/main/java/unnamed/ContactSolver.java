/*
 * Builds the contact manifold between an edge, optionally joined to neighbouring vertices v0 and
 * v3, and a convex polygon, working in the edge's frame. solve moves the polygon into that frame.
 * It uses the centroid's side of the edge and of its neighbours to pick the separation axis and
 * bounds on acceptable face normals, then clips the incident segment against the chosen reference
 * face to keep at most two points. The fields are scratch state shared by all three methods:
 * findMinSeparation and findMaxSeparation read the axis, bounds, v1, v2, tolerance and transformed
 * polygon that solve sets first.
 */
package unnamed;

import org.jbox2d.collision.Collision;
import org.jbox2d.collision.Collision.ClipVertex;
import org.jbox2d.collision.Manifold;
import org.jbox2d.collision.ManifoldPoint;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Rot;
import org.jbox2d.common.Settings;
import org.jbox2d.common.Transform;
import org.jbox2d.common.Vec2;

class ContactSolver {

	public static byte STATE_NULL = 0;
	public static byte STATE_ADD = 1;
	public static byte STATE_PERSIST = 2;

	/**
	 * Holds B's vertices and normals after transforming into A's frame; solve overwrites count and
	 * entries on every call.
	 */
	final Polygon polygon = new Polygon();
	/**
	 * Inverse of transformA times transformB, taking B-local points into A's frame.
	 */
	final Transform relativeTransform = new Transform();

	// Edge vertices
	Vec2 v0 = new Vec2();
	Vec2 v1 = new Vec2();
	Vec2 v2 = new Vec2();
	Vec2 v3 = new Vec2();

	// Normals of the edge and its neighbouring edges
	final Vec2 edgeNormalA = new Vec2();
	final Vec2 edgeNormalB = new Vec2();
	final Vec2 edgeNormalC = new Vec2();

	// Separating axis
	final Vec2 separationAxis = new Vec2();

	// Bounds on the separating axis
	final Vec2 lowerNormal = new Vec2();
	final Vec2 upperNormal = new Vec2();

	// B.position in the edge frame
	final Vec2 localOrigin = new Vec2();

	/**
	 * Set to 0.02 by solve; separations up to this still count as touching.
	 */
	float tolerance;
	/**
	 * True when the centroid counts as in front of the edge: the axis is then edgeNormalB and the
	 * reference face runs v1 to v2; otherwise the negated normal and the reverse winding are used.
	 */
	boolean flipped;

	private final Vec2 tmpA = new Vec2();
	private final Vec2 tmpB = new Vec2();
	private final Vec2 tmpC = new Vec2();
	private final Vec2 tmpD = new Vec2();
	/**
	 * Clip buffers: clipsA holds the incident segment, clipsB the result of the first side-plane
	 * clip, clipsC the final points.
	 */
	private final ClipVertex[] clipsA = new ClipVertex[2];
	private final ClipVertex[] clipsB = new ClipVertex[2];
	private final ClipVertex[] clipsC = new ClipVertex[2];
	private final ReferenceFace clipData = new ReferenceFace();
	private final Separation sepA = new Separation();
	private final Separation sepB = new Separation();
	private final Vec2 tmpAxis = new Vec2();
	private final Vec2 tmpNormal = new Vec2();

	public ContactSolver() {
		for (int i = 0; i < 2; i++) {
			clipsA[i] = new ClipVertex();
			clipsB[i] = new ClipVertex();
			clipsC[i] = new ClipVertex();
		}
	}

	/**
	 * Writes manifold with A as the edge's frame; pointCount is zeroed before any test, so every
	 * early return leaves an empty manifold.
	 */
	public void solve(Manifold manifold, EdgeShape A, Transform transformA, PolygonShape B, Transform transformB) {
		// localOrigin becomes B's centroid in A's frame, used below for the side tests.
		Transform.mulTransToOut(transformA, transformB, relativeTransform);
		Transform.mulToOut(relativeTransform, B.m_centroid, localOrigin);

		// These assign A's own vertex objects, not copies, so writing through v0 to v3 would
		// change the edge.
		v0 = A.vertex0;
		v1 = A.vertex1;
		v2 = A.vertex2;
		v3 = A.vertex3;

		final boolean hasVertex0 = A.hasVertex0;
		final boolean hasVertex3 = A.hasVertex3;
		int convex1 = 0;
		int convex2 = 0;
		float separation0 = 0.0f;
		float separation1 = 0.0f;
		float separation2 = 0.0f;


		// Normal vectors for segment.
		tmpA.set(v2).subLocal(v1);
		tmpA.normalize();
		// Rotating the unit direction (x, y) to (y, -x) turns it clockwise: for an edge from (0,0)
		// to (1,0) the normal is (0,-1).
		edgeNormalB.set(tmpA.y, -tmpA.x);

		// Signed distance of the centroid from the edge's line along that normal; with normal
		// (0,-1) and centroid (0.5,-2) it is 2, so positive means the normal side.
		separation0 = Vec2.dot(edgeNormalB, tmpB.set(localOrigin).sub(v1));


		if (hasVertex0) {
			Vec2 edge0 = tmpC;
			edge0.set(v1).subLocal(v0);
			edge0.normalize();
			edgeNormalA.set(edge0.y, -edge0.x);

			// The v1 joint counts as convex when cross >= 0, so a straight join counts; the v2
			// test below uses > 0, so a straight join there does not.
			convex1 = Vec2.cross(edge0, tmpA) >= 0.0f ? 1 : 0;

			separation1 = Vec2.dot(edgeNormalA, tmpB.set(localOrigin).sub(v0));
		}

		if (hasVertex3) {
			Vec2 edge2 = tmpD;
			edge2.set(v3).subLocal(v2);
			edge2.normalize();
			edgeNormalC.set(edge2.y, -edge2.x);

			convex2 = Vec2.cross(tmpA, edge2) > 0.0f ? 1 : 0;
			separation2 = Vec2.dot(edgeNormalC, tmpB.set(localOrigin).sub(v2));
		}


		// Impose both vertex and edge constraints on the separating axis.
		if (hasVertex0 && hasVertex3) {
			// Both joints convex: the centroid is in front if it is on the normal side of any of
			// the three lines, and the allowed range then spans edgeNormalA to edgeNormalC;
			// behind, every bound collapses to the negated normal.
			if (convex1 != 0 && convex2 != 0) {
				flipped = separation1 >= 0.0f ||
						separation0 >= 0.0f ||
						separation2 >= 0.0f;
				if (flipped) {
					separationAxis.x = edgeNormalB.x;
					separationAxis.y = edgeNormalB.y;
					lowerNormal.x = edgeNormalA.x;
					lowerNormal.y = edgeNormalA.y;
					upperNormal.x = edgeNormalC.x;
					upperNormal.y = edgeNormalC.y;
				} else {
					separationAxis.x = -edgeNormalB.x;
					separationAxis.y = -edgeNormalB.y;
					lowerNormal.x = -edgeNormalB.x;
					lowerNormal.y = -edgeNormalB.y;
					upperNormal.x = -edgeNormalB.x;
					upperNormal.y = -edgeNormalB.y;
				}
			} else if (convex1 != 0) {
				flipped = separation1 >= 0.0f ||
						(separation0 >= 0.0f && separation2 >= 0.0f);
				if (flipped) {
					separationAxis.x = edgeNormalB.x;
					separationAxis.y = edgeNormalB.y;
					lowerNormal.x = edgeNormalA.x;
					lowerNormal.y = edgeNormalA.y;
					upperNormal.x = edgeNormalB.x;
					upperNormal.y = edgeNormalB.y;
				} else {
					separationAxis.x = -edgeNormalB.x;
					separationAxis.y = -edgeNormalB.y;
					lowerNormal.x = -edgeNormalC.x;
					lowerNormal.y = -edgeNormalC.y;
					upperNormal.x = -edgeNormalB.x;
					upperNormal.y = -edgeNormalB.y;
				}
			} else if (convex2 != 0) {
				flipped = separation2 >= 0.0f ||
						(separation1 >= 0.0f && separation0 >= 0.0f);
				if (flipped) {
					separationAxis.x = edgeNormalB.x;
					separationAxis.y = edgeNormalB.y;
					lowerNormal.x = edgeNormalB.x;
					lowerNormal.y = edgeNormalB.y;
					upperNormal.x = edgeNormalC.x;
					upperNormal.y = edgeNormalC.y;
				} else {
					separationAxis.x = -edgeNormalB.x;
					separationAxis.y = -edgeNormalB.y;
					lowerNormal.x = -edgeNormalB.x;
					lowerNormal.y = -edgeNormalB.y;
					upperNormal.x = -edgeNormalA.x;
					upperNormal.y = -edgeNormalA.y;
				}
			} else {
				flipped = separation0 >= 0.0f &&
						separation1 >= 0.0f &&
						separation2 >= 0.0f;
				if (flipped) {
					separationAxis.x = edgeNormalB.x;
					separationAxis.y = edgeNormalB.y;
					lowerNormal.x = edgeNormalB.x;
					lowerNormal.y = edgeNormalB.y;
					upperNormal.x = edgeNormalB.x;
					upperNormal.y = edgeNormalB.y;
				} else {
					separationAxis.x = -edgeNormalB.x;
					separationAxis.y = -edgeNormalB.y;
					lowerNormal.x = -edgeNormalC.x;
					lowerNormal.y = -edgeNormalC.y;
					upperNormal.x = -edgeNormalA.x;
					upperNormal.y = -edgeNormalA.y;
				}
			}
		} else if (hasVertex0) {
			// With only v0 known, one bound in each branch equals the negated axis, which leaves
			// that side of the normal range unrestricted in findMaxSeparation.
			if (convex1 != 0) {
				flipped = separation1 >= 0.0f ||
						separation0 >= 0.0f;
				if (flipped) {
					separationAxis.x = edgeNormalB.x;
					separationAxis.y = edgeNormalB.y;
					lowerNormal.x = edgeNormalA.x;
					lowerNormal.y = edgeNormalA.y;
					upperNormal.x = -edgeNormalB.x;
					upperNormal.y = -edgeNormalB.y;
				} else {
					separationAxis.x = -edgeNormalB.x;
					separationAxis.y = -edgeNormalB.y;
					lowerNormal.x = edgeNormalB.x;
					lowerNormal.y = edgeNormalB.y;
					upperNormal.x = -edgeNormalB.x;
					upperNormal.y = -edgeNormalB.y;
				}
			} else {
				flipped = separation1 >= 0.0f &&
						separation0 >= 0.0f;
				if (flipped) {
					separationAxis.x = edgeNormalB.x;
					separationAxis.y = edgeNormalB.y;
					lowerNormal.x = edgeNormalB.x;
					lowerNormal.y = edgeNormalB.y;
					upperNormal.x = -edgeNormalB.x;
					upperNormal.y = -edgeNormalB.y;
				} else {
					separationAxis.x = -edgeNormalB.x;
					separationAxis.y = -edgeNormalB.y;
					lowerNormal.x = edgeNormalB.x;
					lowerNormal.y = edgeNormalB.y;
					upperNormal.x = -edgeNormalA.x;
					upperNormal.y = -edgeNormalA.y;
				}
			}
		} else if (hasVertex3) {
			if (convex2 != 0) {
				flipped = separation0 >= 0.0f ||
						separation2 >= 0.0f;
				if (flipped) {
					separationAxis.x = edgeNormalB.x;
					separationAxis.y = edgeNormalB.y;
					lowerNormal.x = -edgeNormalB.x;
					lowerNormal.y = -edgeNormalB.y;
					upperNormal.x = edgeNormalC.x;
					upperNormal.y = edgeNormalC.y;
				} else {
					separationAxis.x = -edgeNormalB.x;
					separationAxis.y = -edgeNormalB.y;
					lowerNormal.x = -edgeNormalB.x;
					lowerNormal.y = -edgeNormalB.y;
					upperNormal.x = edgeNormalB.x;
					upperNormal.y = edgeNormalB.y;
				}
			} else {
				flipped = separation0 >= 0.0f &&
						separation2 >= 0.0f;
				if (flipped) {
					separationAxis.x = edgeNormalB.x;
					separationAxis.y = edgeNormalB.y;
					lowerNormal.x = -edgeNormalB.x;
					lowerNormal.y = -edgeNormalB.y;
					upperNormal.x = edgeNormalB.x;
					upperNormal.y = edgeNormalB.y;
				} else {
					separationAxis.x = -edgeNormalB.x;
					separationAxis.y = -edgeNormalB.y;
					lowerNormal.x = -edgeNormalC.x;
					lowerNormal.y = -edgeNormalC.y;
					upperNormal.x = edgeNormalB.x;
					upperNormal.y = edgeNormalB.y;
				}
			}
		} else {
			// A lone edge: only the centroid's side decides, and both bounds equal the negated
			// axis, so no polygon face is ruled out.
			flipped = separation0 >= 0.0f;
			if (flipped) {
				separationAxis.x = edgeNormalB.x;
				separationAxis.y = edgeNormalB.y;
				lowerNormal.x = -edgeNormalB.x;
				lowerNormal.y = -edgeNormalB.y;
				upperNormal.x = -edgeNormalB.x;
				upperNormal.y = -edgeNormalB.y;
			} else {
				separationAxis.x = -edgeNormalB.x;
				separationAxis.y = -edgeNormalB.y;
				lowerNormal.x = edgeNormalB.x;
				lowerNormal.y = edgeNormalB.y;
				upperNormal.x = edgeNormalB.x;
				upperNormal.y = edgeNormalB.y;
			}
		}

		// Transform shapeB's vertices into edge frame.
		polygon.count = B.m_count;
		for (int i = 0; i < B.m_count; ++i) {
			Transform.mulToOut(relativeTransform, B.m_vertices[i], polygon.vertices[i]);
			Rot.mulToOut(relativeTransform.q, B.m_normals[i], polygon.normals[i]);
		}

		tolerance = 0.02f;

		manifold.pointCount = 0;

		// Separation type: 0 none, 1 edge, 2 polygon
		findMinSeparation(sepA);
		// findMinSeparation always sets type 1, so this returns when even B's closest vertex lies
		// more than tolerance beyond v1 along the axis.
		if (sepA.type == 0 || sepA.separation > tolerance) {
			return;
		}

		findMaxSeparation(sepB);
		if (sepB.type != 0 && sepB.separation > tolerance) {
			return;
		}

		Separation sep;
		// The edge axis is preferred unless a face is clearly better: with sepA = -0.1 the face
		// must beat 0.98 * -0.1 + 0.001 = -0.097, so -0.05 wins and -0.099 does not.
		if (sepB.type == 0) {
			sep = sepA;
		} else if (sepB.separation > 0.98f * sepA.separation + 0.001f) { // 准则
			sep = sepB;
		} else {
			sep = sepA;
		}

		// Find an incident edge on shapeB.
		int iv1, iv2;
		ClipVertex clip0 = clipsA[0];
		ClipVertex clip1 = clipsA[1];

		// Edge as reference: the incident face is the polygon face whose normal points most
		// against the axis (smallest dot), taken from its vertex to the next, wrapping to 0 after
		// the last.
		if (sep.type == 1) {
			manifold.type = Manifold.ManifoldType.FACE_A;
			int minIndex = 0;
			float minDot = Vec2.dot(separationAxis, polygon.normals[0]);

			for (int i = 1; i < polygon.count; ++i) {
				float dot = Vec2.dot(separationAxis, polygon.normals[i]);
				if (dot < minDot) {
					minDot = dot;
					minIndex = i;
				}
			}

			iv1 = minIndex;
			iv2 = iv1 + 1 < polygon.count ? iv1 + 1 : 0;

			clip0.v.set(polygon.vertices[iv1]);
			clip0.id.indexB = 0;
			clip0.id.indexA = (byte) iv1;
			clip0.id.typeB = 1;
			clip0.id.typeA = 0;

			clip1.v.set(polygon.vertices[iv2]);
			clip1.id.indexB = 0;
			clip1.id.indexA = (byte) iv2;
			clip1.id.typeB = 1;
			clip1.id.typeA = 0;

			if (flipped) {
				clipData.refIndex = 0;
				clipData.incIndex = 1;
				clipData.v1.set(v1);
				clipData.v2.set(v2);
				clipData.normal.set(edgeNormalB);
			} else {
				clipData.refIndex = 1;
				clipData.incIndex = 0;
				clipData.v1.set(v2);
				clipData.v2.set(v1);
				clipData.normal.set(edgeNormalB).negateLocal();
			}
		} else {
			// Polygon face as reference: the edge segment v1 to v2 is clipped against face
			// sep.index, which runs to the next vertex, wrapping at count.
			manifold.type = Manifold.ManifoldType.FACE_B;

			clip0.v.set(v1);
			clip0.id.indexB = 0;
			clip0.id.indexA = (byte) sep.index;
			clip0.id.typeB = 0;
			clip0.id.typeA = 1;

			clip1.v.set(v2);
			clip1.id.indexB = 0;
			clip1.id.indexA = (byte) sep.index;
			clip1.id.typeB = 0;
			clip1.id.typeA = 1;

			clipData.refIndex = sep.index;
			clipData.incIndex = clipData.refIndex + 1 < polygon.count ? clipData.refIndex + 1 : 0;
			clipData.v1.set(polygon.vertices[clipData.refIndex]);
			clipData.v2.set(polygon.vertices[clipData.incIndex]);
			clipData.normal.set(polygon.normals[clipData.refIndex]);
		}

		// Side planes of the reference face
		clipData.tangent.set(clipData.normal.y, -clipData.normal.x);
		clipData.oppTangent.set(clipData.tangent).negateLocal();

		// clipSegmentToLine keeps points with dot(plane, p) - offset <= 0: for a face from (0,0)
		// to (1,0) with normal (0,-1), tangent is (-1,0) with offset 0 and oppTangent is (1,0)
		// with offset 1, so points with x in [0, 1] survive.
		clipData.offset1 = Vec2.dot(clipData.tangent, clipData.v1);
		clipData.offset2 = Vec2.dot(clipData.oppTangent, clipData.v2);

		// Clip incident edge against extruded edge1 side edges.
		int np;

		// Clip to box side 1
		np = Collision.clipSegmentToLine(clipsB, clipsA, clipData.tangent, clipData.offset1, clipData.refIndex);

		// Fewer than two points means no segment remains inside this side plane, so the manifold
		// stays empty.
		if (np < 2) {
			return;
		}

		// Clip to negative box side 1
		np = Collision.clipSegmentToLine(clipsC, clipsB, clipData.oppTangent, clipData.offset2, clipData.incIndex);

		if (np < 2) {
			return;
		}

		// Now clipsC contains the clipped points.
		if (sep.type == 1) {
			// FACE_A reports the reference face in A's frame; FACE_B reads the face straight from
			// B, not from the transformed copy, so it stays in B's frame.
			manifold.localNormal.set(clipData.normal);
			manifold.localPoint.set(clipData.v1);
		} else {
			manifold.localNormal.set(B.m_normals[clipData.refIndex]);
			manifold.localPoint.set(B.m_vertices[clipData.refIndex]);
		}
		int pointCount = 0;
		for (int i = 0; i < 2; ++i) {
			// Distance of each clipped point in front of the reference face; only those within
			// tolerance are written, packed from slot 0, so 0 to 2 points result.
			float separation = Vec2.dot(clipData.normal, tmpB.set(clipsC[i].v).sub(clipData.v1));

			if (separation <= tolerance) {
				ManifoldPoint cp = manifold.points[pointCount];

				if (sep.type == 1) {
					// Polygon points go back to B's frame with the inverse relative transform; in
					// the other branch they are edge points, already in A's frame.
					Transform.mulTransToOut(relativeTransform, clipsC[i].v, cp.localPoint);
					cp.id.set(clipsC[i].id);
				} else {
					cp.localPoint.set(clipsC[i].v);
					// Swap the A and B features
					cp.id.typeA = clipsC[i].id.typeB;
					cp.id.typeB = clipsC[i].id.typeA;
					cp.id.indexA = clipsC[i].id.indexB;
					cp.id.indexB = clipsC[i].id.indexA;
				}
				++pointCount;
			}
		}
		manifold.pointCount = pointCount;
	}

	/**
	 * Smallest projection of B's vertices onto separationAxis, measured from v1; with no
	 * vertices it stays Float.MAX_VALUE and solve returns.
	 */
	public void findMinSeparation(Separation sep) {
		sep.type = 1;
		sep.index = flipped ? 0 : 1;
		sep.separation = Float.MAX_VALUE;

		final float nx = separationAxis.x;
		final float ny = separationAxis.y;
		for (int i = 0; i < polygon.count; ++i) {
			final Vec2 v = polygon.vertices[i];

			final float dx = v.x - v1.x;
			final float dy = v.y - v1.y;

			float separation = dx * nx + dy * ny;
			if (separation < sep.separation) {
				sep.separation = separation;
			}
		}
	}

	/**
	 * For each face of B, takes the smaller distance of v1 and v2 along the negated face
	 * normal. Stops at the first face beyond tolerance; type stays 0 when every face fails the
	 * range check.
	 */
	public void findMaxSeparation(Separation sep) {
		sep.type = 0;
		sep.index = -1;
		sep.separation = -Float.MAX_VALUE;

		// A quarter turn counter-clockwise of the axis; the sign of each reversed face normal
		// against it picks the upper or the lower bound.
		tmpAxis.x = -separationAxis.y;
		tmpAxis.y = separationAxis.x;

		for (int i = 0; i < polygon.count; ++i) {
			Vec2 normal = polygon.normals[i];
			Vec2 vertex = polygon.vertices[i];
			tmpNormal.x = -normal.x;
			tmpNormal.y = -normal.y;
			float dx = vertex.x - v1.x;
			float dy = vertex.y - v1.y;
			// s1 and s2 are how far v1 and v2 lie outside face i's plane; for a face through (0,0)
			// with normal (0,1), v1 = (0,0.5) and v2 = (1,0.3) give 0.5 and 0.3, so the separation
			// is 0.3 and exceeds tolerance.
			float s1 = dx * tmpNormal.x + dy * tmpNormal.y;
			
			dx = vertex.x - v2.x;
			dy = vertex.y - v2.y;
			float s2 = dx * tmpNormal.x + dy * tmpNormal.y;
			
			float separation = Math.min(s1, s2);
			
			if (separation > tolerance) {
				sep.type = 2;
				sep.index = i;
				sep.separation = separation;
				break;
			}

			// Skip normals outside the allowed range
			float dir = tmpNormal.x * tmpAxis.x + tmpNormal.y * tmpAxis.y;
			// A reversed normal m must satisfy dot(m - bound, axis) >= -angularSlop, so it may not
			// turn further from the axis than the bound; with bound = -axis this is dot(m, axis) +
			// 1, never negative for unit vectors, so that side is unlimited.
			if (dir >= 0) {
				if (Vec2.dot(tmpB.set(tmpNormal).sub(upperNormal), separationAxis) < -Settings.angularSlop) {
					continue;
				}
			} else {
				if (Vec2.dot(tmpB.set(tmpNormal).sub(lowerNormal), separationAxis) < -Settings.angularSlop) {
					continue;
				}
			}

			// The in-range face with the largest separation wins; if no face is in range, type
			// stays 0 and solve uses the edge axis.
			if (separation > sep.separation) {
				sep.type = 2;
				sep.index = i;
				sep.separation = separation;
			}
		}
	}
}
