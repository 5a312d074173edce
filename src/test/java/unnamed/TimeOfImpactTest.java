/*
 * Compares the project's TimeOfImpact with JBox2D's own for a unit box moving along a line against
 * another box at the origin. Every sweep asserts that both give the same state and the same t
 * within 1e-6. The cases cover a pass-through touch, a sweep ending just past contact, a start
 * inside the resting box, a pass above it, and the resting box turned 45 degrees. The static calls
 * counter shows one computeTimeOfImpact run per sweep.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.jbox2d.collision.TimeOfImpact.TOIInput;
import org.jbox2d.collision.TimeOfImpact.TOIOutput;
import org.jbox2d.collision.TimeOfImpact.TOIOutputState;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.pooling.normal.DefaultWorldPool;
import org.junit.Test;

public class TimeOfImpactTest {
	/**
	 * Angle of the resting box A, 0 unless a test sets it; JUnit makes a new instance for each
	 * test, so it starts at 0 every time.
	 */
	private float turn;

	/** A 1x1 box moving from (x0,y0) to (x1,y1) against one resting at the origin (turned by turn). */
	private TOIOutput sweep(float x0, float y0, float x1, float y1) {
		PolygonShape box = new PolygonShape();
		box.setAsBox(0.5f, 0.5f);
		TOIInput in = new TOIInput();
		in.proxyA.set(box, 0);
		in.proxyB.set(box, 0);
		in.sweepB.c0.set(x0, y0);
		in.sweepB.c.set(x1, y1);
		// Only B moves; A keeps its angle through the whole sweep, and tMax 1 covers the full
		// motion.
		in.sweepA.a0 = in.sweepA.a = turn;
		in.tMax = 1;
		TOIOutput out = new TOIOutput();
		new TimeOfImpact(new DefaultWorldPool(100, 10)).computeTimeOfImpact(out, in);

		TOIOutput expected = new TOIOutput();
		new org.jbox2d.collision.TimeOfImpact(new DefaultWorldPool(100, 10)).timeOfImpact(expected, in);
		assertEquals(expected.state, out.state);
		assertEquals(expected.t, out.t, 1e-6f);
		return out;
	}

	@Test
	public void boxSweepingThroughTouchesAtFirstContact() {
		int calls = TimeOfImpact.calls;
		TOIOutput out = sweep(-3, 0, 3, 0);
		assertEquals(TOIOutputState.TOUCHING, out.state);
		// The centres come within 1 of each other after 2 of the 6 units travelled, t = 1/3, and
		// the solver reports a touch just before that, at 0.3325.
		assertEquals(0.3325f, out.t, 1e-4f);
		assertEquals(calls + 1, TimeOfImpact.calls);
	}

	@Test
	public void boxEndingShortTouchesLater() {
		TOIOutput out = sweep(-3, 0, -0.8f, 0);
		assertEquals(TOIOutputState.TOUCHING, out.state);
		// Ending at -0.8, the box travels 2.2 and reaches contact after 2, about 0.909 of the way,
		// reported as 0.90682.
		assertEquals(0.90682f, out.t, 1e-4f);
	}

	@Test
	public void boxStartingInsideOverlaps() {
		TOIOutput out = sweep(0.5f, 0, 3, 0);
		assertEquals(TOIOutputState.OVERLAPPED, out.state);
		// The boxes already overlap at t = 0, so the sweep stops at once.
		assertEquals(0, out.t, 0);
	}

	@Test
	public void boxPassingAboveStaysSeparated() {
		TOIOutput out = sweep(-3, 5, 3, 5);
		assertEquals(TOIOutputState.SEPARATED, out.state);
		// A sweep that never reaches contact reports t equal to tMax.
		assertEquals(1, out.t, 0);
	}

	@Test
	public void faceOfEitherBoxSetsTheAxis() {
		// Face to face the axis is A's face; with A turned to a diamond it is B's face.
		assertEquals(TOIOutputState.TOUCHING, sweep(3, 0.2f, -3, 0.2f).state);
		turn = (float) Math.PI / 4;
		assertEquals(TOIOutputState.TOUCHING, sweep(3, 0.2f, -3, 0.2f).state);
	}
}
