/*
 * Checks CurvePath's total length, lookups by distance that wrap in both directions, segment
 * search starting from a given segment, and sampling that gives a distance with a signed offset.
 * Most checks use a 30-unit path open at its end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CurvePathTest {

	private static CurvePath path(float... xyz) {
		// Globals.scale is set to 1 before each path is built.
		Globals.scale = 1;
		PathData data = new PathData();
		data.coordinates = xyz;
		return new CurvePath(data);
	}

	/** (0,0,0) (10,0,0) (10,0,10) (0,0,10): 30 long, open at the end. */
	private final CurvePath square = path(0, 0, 0, 10, 0, 0, 10, 0, 10, 0, 0, 10);

	private static void assertPoint(Vec3 p, float x, float y, float z) {
		assertTrue(p.toString(), p.epsilonEquals(x, y, z, 1e-5f));
	}

	@Test(timeout = 10000)
	public void pointAtDistanceWrapsBothWays() {
		assertEquals(30, square.getTotalLength(), 0);
		assertPoint(square.pointAtDistance(5), 5, 0, 0);
		assertPoint(square.pointAtDistance(15), 10, 0, 5);
		// After the lookup at 15, segmentIndex holds the segment that was used: 1, from (10,0,0)
		// to (10,0,10).
		assertEquals(1, square.segmentIndex);
		// Distances wrap by the length 30. 35 lands at 5, and -5 lands at 25, which is 5 along the
		// last segment from (10,0,10), giving (5,0,10).
		assertPoint(square.pointAtDistance(35), 5, 0, 0);
		assertPoint(square.pointAtDistance(-5), 5, 0, 10);
		// A single 10-long segment wraps 15 back to 5.
		assertPoint(path(0, 0, 0, 10, 0, 0).pointAtDistance(15), 5, 0, 0);
	}

	@Test
	public void segmentSearchWalksFromTheLastSegment() {
		assertEquals(0, square.findSegment(12, -1));
		assertEquals(1, square.findSegment(9, 5));
		assertEquals(0, square.findSegment(5, 1));
		assertEquals(2, square.findNearestSegment(5, 11));
	}

	@Test
	public void sampleGivesDistanceAndSignedOffset() {
		assertEquals(5, square.getDistanceAt(5, -2), 1e-5f);
		PathSample s = square.sample(5, -2);
		assertEquals(0, s.segment);
		assertEquals(-2, s.offset, 1e-5f);
		// The offset's sign tells which side of the path the point lies on: z -2 gives -2 and z 2
		// gives 2 at x 5.
		assertEquals(2, square.sample(5, 2).offset, 1e-5f);
	}

	@Test
	public void projectedDistanceAddsTheSegmentStart() {
		// Segment 1 starts at distance 10; the point lies 4 along it, so the result is 14.
		assertEquals(14, path(0, 0, 0, 10, 0, 0, 20, 0, 0).projectedDistance(1, 14, 3), 1e-5f);
	}
}
