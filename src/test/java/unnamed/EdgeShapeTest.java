/*
 * Checks EdgeShape's bounding box, mass data, clone and derive against hand-worked values. The
 * edge radius of 0.01 pads every bound.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import org.jbox2d.collision.AABB;
import org.jbox2d.collision.shapes.MassData;
import org.jbox2d.common.Transform;
import org.jbox2d.common.Vec2;
import org.junit.Test;

public class EdgeShapeTest {

	@Test
	public void boundsAreTheTransformedEndsPaddedByTheRadius() {
		EdgeShape e = new EdgeShape();
		e.vertex2.set(1, 0);
		Transform xf = new Transform();
		xf.setIdentity();
		AABB box = new AABB();
		e.computeAABB(box, xf, 0);
		// Ends (0,0) and (1,0) are padded by 0.01 on every side.
		assertEquals(-0.01f, box.lowerBound.x, 1e-6f);
		assertEquals(-0.01f, box.lowerBound.y, 1e-6f);
		assertEquals(1.01f, box.upperBound.x, 1e-6f);
		assertEquals(0.01f, box.upperBound.y, 1e-6f);

		e.vertex2.set(2, 0);
		// A quarter turn about (1,1) maps (0,0) to (1,1) and (2,0) to (1,3). Before padding, the
		// box spans x 1 to 1 and y 1 to 3.
		xf.set(new Vec2(1, 1), (float) Math.PI / 2);
		e.computeAABB(box, xf, 0);
		assertEquals(0.99f, box.lowerBound.x, 1e-5f);
		assertEquals(0.99f, box.lowerBound.y, 1e-5f);
		assertEquals(1.01f, box.upperBound.x, 1e-5f);
		assertEquals(3.01f, box.upperBound.y, 1e-5f);
	}

	@Test
	public void massIsZeroAtTheMiddle() {
		EdgeShape e = new EdgeShape();
		e.vertex2.set(2, 0);
		MassData md = new MassData();
		md.I = 5;
		e.computeMass(md, 1);
		assertEquals(0, md.mass, 0);
		assertEquals(0, md.I, 0);
		assertEquals(new Vec2(1, 0), md.center);
		assertEquals(new Vec2(0, 0), e.vertex1);
	}

	@Test
	public void cloneCopiesEveryField() {
		EdgeShape e = new EdgeShape();
		e.vertex1.set(1, 2);
		e.vertex2.set(3, 4);
		e.vertex0.set(5, 6);
		e.vertex3.set(7, 8);
		e.hasVertex0 = true;
		EdgeShape c = (EdgeShape) e.clone();
		// The original is changed after cloning, yet the copy keeps vertex1 at (1,2), so the two
		// do not share that vector.
		e.vertex1.set(0, 0);
		assertNotSame(e, c);
		assertEquals(new Vec2(1, 2), c.vertex1);
		assertEquals(new Vec2(3, 4), c.vertex2);
		assertEquals(new Vec2(5, 6), c.vertex0);
		assertEquals(new Vec2(7, 8), c.vertex3);
		assertEquals(true, c.hasVertex0);
		assertEquals(false, c.hasVertex3);
		assertEquals(0.01f, c.radius, 0);
		assertEquals(1, c.getChildCount());
		// derive on an edge returns null.
		assertNull(e.derive(0, 0, 0, false, false));
	}
}
