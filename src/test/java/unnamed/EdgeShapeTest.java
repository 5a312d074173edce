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
		e.max.set(1, 0);
		Transform xf = new Transform();
		xf.setIdentity();
		AABB box = new AABB();
		e.computeAABB(box, xf, 0);
		assertEquals(-0.01f, box.lowerBound.x, 1e-6f);
		assertEquals(-0.01f, box.lowerBound.y, 1e-6f);
		assertEquals(1.01f, box.upperBound.x, 1e-6f);
		assertEquals(0.01f, box.upperBound.y, 1e-6f);

		e.max.set(2, 0);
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
		e.max.set(2, 0);
		MassData md = new MassData();
		md.I = 5;
		e.computeMass(md, 1);
		assertEquals(0, md.mass, 0);
		assertEquals(0, md.I, 0);
		assertEquals(new Vec2(1, 0), md.center);
		assertEquals(new Vec2(0, 0), e.min);
	}

	@Test
	public void cloneCopiesEveryField() {
		EdgeShape e = new EdgeShape();
		e.min.set(1, 2);
		e.max.set(3, 4);
		e.velocity.set(5, 6);
		e.normal.set(7, 8);
		e.hasVertices = true;
		EdgeShape c = (EdgeShape) e.clone();
		e.min.set(0, 0);
		assertNotSame(e, c);
		assertEquals(new Vec2(1, 2), c.min);
		assertEquals(new Vec2(3, 4), c.max);
		assertEquals(new Vec2(5, 6), c.velocity);
		assertEquals(new Vec2(7, 8), c.normal);
		assertEquals(true, c.hasVertices);
		assertEquals(false, c.isLooped);
		assertEquals(0.01f, c.radius, 0);
		assertEquals(1, c.getChildCount());
		assertNull(e.derive(0, 0, 0, false, false));
	}
}
