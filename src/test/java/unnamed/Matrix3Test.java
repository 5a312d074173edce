/*
 * Checks Matrix3 on diag(2, 4, 1), given by columns: multiply and solve undo each other in 3D and
 * in the 2D upper-left block, invert returns only that block's inverse, and computeInverse inverts
 * a symmetric matrix.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.jbox2d.common.Vec2;
import org.junit.Test;

public class Matrix3Test {
	private final Matrix3 m = new Matrix3(new Vec3(2, 0, 0), new Vec3(0, 4, 0), new Vec3(0, 0, 1));

	/**
	 * Compares within 1e-6 and prints the vector when it fails.
	 */
	private static void assertCol(Vec3 v, float x, float y, float z) {
		assertTrue(v.toString(), v.epsilonEquals(x, y, z, 1e-6f));
	}

	@Test
	public void multiplyAndSolveAreInverse() {
		Vec3 out = new Vec3();
		Matrix3.multiply(m, new Vec3(1, 2, 3), out);
		assertCol(out, 2, 8, 3);
		Vec3 x = new Vec3();
		m.solve(out, x);
		assertCol(x, 1, 2, 3);

		Vec2 out2 = new Vec2();
		Matrix3.multiplyVector(m, new Vec2(1, 2), out2);
		assertEquals(new Vec2(2, 8), out2);
		Vec2 x2 = new Vec2();
		m.solveVector(out2, x2);
		assertEquals(new Vec2(1, 2), x2);
	}

	@Test
	public void invertTakesTheUpperLeftBlockOnly() {
		// Filled with 9s to show that invert writes all nine entries, zeroing the third column
		// even where the full inverse has 1.
		Matrix3 out = new Matrix3(new Vec3(9, 9, 9), new Vec3(9, 9, 9), new Vec3(9, 9, 9));
		m.invert(out);
		assertCol(out.col0, 0.5f, 0, 0);
		assertCol(out.col1, 0, 0.25f, 0);
		assertCol(out.col2, 0, 0, 0);
	}

	@Test
	public void computeInverseOfSymmetricMatrix() {
		// The upper block [[2, 1], [1, 2]] has determinant 3, so its inverse is [[2, -1], [-1, 2]]
		// / 3; the lone 4 inverts to 0.25.
		Matrix3 s = new Matrix3(new Vec3(2, 1, 0), new Vec3(1, 2, 0), new Vec3(0, 0, 4));
		Matrix3 out = new Matrix3();
		s.computeInverse(out);
		assertCol(out.col0, 2 / 3f, -1 / 3f, 0);
		assertCol(out.col1, -1 / 3f, 2 / 3f, 0);
		assertCol(out.col2, 0, 0, 0.25f);
	}
}
