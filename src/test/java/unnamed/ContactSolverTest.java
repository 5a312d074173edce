/*
 * Compares ContactSolver's edge-versus-polygon manifold with jbox2d's
 * Collision.collideEdgeAndPolygon for a unit box placed, and possibly turned, against an edge.
 * Each solve call builds both manifolds from the same transforms. It asserts equal point count,
 * type, normal and points before the test's own checks. angle is a field, so a test can turn the
 * boxes it solves later.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.jbox2d.collision.Collision;
import org.jbox2d.collision.Manifold;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Transform;
import org.jbox2d.common.Vec2;
import org.jbox2d.pooling.normal.DefaultWorldPool;
import org.junit.Test;

public class ContactSolverTest {
	private final ContactSolver solver = new ContactSolver();
	private float angle;

	private static EdgeShape edge(float x1, float y1, float x2, float y2) {
		EdgeShape e = new EdgeShape();
		e.vertex1.set(x1, y1);
		e.vertex2.set(x2, y2);
		return e;
	}

	/** Solves a 1x1 box at (x,y), turned by angle, against the edge; the library's collider must agree. */
	private Manifold solve(EdgeShape e, float x, float y) {
		PolygonShape box = new PolygonShape();
		box.setAsBox(0.5f, 0.5f);
		Transform xfA = new Transform();
		xfA.setIdentity();
		Transform xfB = new Transform();
		// Only the box moves: the edge keeps the identity transform, so edge coordinates are world
		// coordinates.
		xfB.set(new Vec2(x, y), angle);
		Manifold m = new Manifold();
		solver.solve(m, e, xfA, box, xfB);

		org.jbox2d.collision.shapes.EdgeShape lib = new org.jbox2d.collision.shapes.EdgeShape();
		lib.set(e.vertex1, e.vertex2);
		// Ghost vertices and their flags are copied so the library sees the same neighbouring
		// edges as the solver.
		lib.m_vertex0.set(e.vertex0);
		lib.m_vertex3.set(e.vertex3);
		lib.m_hasVertex0 = e.hasVertex0;
		lib.m_hasVertex3 = e.hasVertex3;
		Manifold expected = new Manifold();
		new Collision(new DefaultWorldPool(10, 10)).collideEdgeAndPolygon(expected, lib, xfA, box, xfB);
		assertEquals(expected.pointCount, m.pointCount);
		if (m.pointCount > 0) {
			assertEquals(expected.type, m.type);
			assertVec(expected.localNormal, m.localNormal.x, m.localNormal.y);
		}
		for (int i = 0; i < m.pointCount; i++) {
			assertVec(expected.points[i].localPoint, m.points[i].localPoint.x, m.points[i].localPoint.y);
		}
		return m;
	}

	private static void assertVec(Vec2 v, float x, float y) {
		assertEquals(x, v.x, 1e-5f);
		assertEquals(y, v.y, 1e-5f);
	}

	@Test
	public void boxRestingOnEdgeGetsTwoPointsOnTheEdgeFace() {
		// The box's bottom lies at y -0.01, overlapping the edge by 0.01. Both bottom corners
		// become points, given in the box's frame as (-0.5, -0.5) and (0.5, -0.5).
		Manifold m = solve(edge(-2, 0, 2, 0), 0, 0.49f);
		assertEquals(2, m.pointCount);
		assertEquals(Manifold.ManifoldType.FACE_A, m.type);
		assertVec(m.localNormal, 0, 1);
		assertVec(m.localPoint, 2, 0);
		assertVec(m.points[0].localPoint, -0.5f, -0.5f);
		assertVec(m.points[1].localPoint, 0.5f, -0.5f);
		assertFalse(solver.flipped);
	}

	@Test
	public void boxBelowEdgeFlipsTheNormal() {
		// Below the edge the solver uses its back face: normal (0, -1), reference point (-2, 0),
		// and flipped set.
		Manifold m = solve(edge(-2, 0, 2, 0), 0, -0.49f);
		assertEquals(2, m.pointCount);
		assertVec(m.localNormal, 0, -1);
		assertVec(m.localPoint, -2, 0);
		assertTrue(solver.flipped);
	}

	@Test
	public void boxFarAboveGetsNoPoints() {
		assertEquals(0, solve(edge(-2, 0, 2, 0), 0, 2).pointCount);
	}

	@Test
	public void ghostVerticesClipThePointsToTheEdge() {
		EdgeShape e = edge(-2, 0, 2, 0);
		e.vertex0.set(-4, 0);
		e.vertex3.set(3, -1);
		e.hasVertex0 = true;
		e.hasVertex3 = true;
		// A box at x 1.9 spans 1.4 to 2.4, past the edge end at 2. The second point is clipped to
		// x 2, which is 0.1 in box coordinates.
		Manifold m = solve(e, 1.9f, 0.49f);
		assertVec(m.points[0].localPoint, -0.5f, -0.5f);
		assertVec(m.points[1].localPoint, 0.1f, -0.5f);
		// Tilted over the corner where the next edge drops away, the box meets it with its own face.
		angle = 1;
		assertEquals(Manifold.ManifoldType.FACE_B, solve(e, 2, 0.3f).type);
	}

	@Test
	public void shortSlantedEdgeUsesThePolygonFace() {
		// The edge is shorter than the box, so the box's bottom face is the reference. This gives
		// one point and normal (0, -1) in the box frame.
		Manifold m = solve(edge(-0.3f, -0.2f, 0.3f, 0.1f), 0, 0.48f);
		assertEquals(1, m.pointCount);
		assertEquals(Manifold.ManifoldType.FACE_B, m.type);
		assertVec(m.localNormal, 0, -1);
	}
}
