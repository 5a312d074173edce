/*
 * Checks Camera2's basis vectors and position after lookAt, blended turns, yaw, pitch, roll and
 * moves. Every test starts from a fresh camera whose front is (0, 0, -1), up (0, 1, 0) and right
 * (1, 0, 0).
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector3;
import org.junit.Test;

public class Camera2Test {
	private final Camera2 cam = new Camera2();

	private static void assertVec(Vector3 v, float x, float y, float z) {
		assertTrue(v.toString(), v.epsilonEquals(x, y, z, 1e-4f));
	}

	@Test
	public void lookAtBuildsTheBasisAndMapsBothWays() {
		cam.lookAt(1, 0, 0);
		assertVec(cam.front, 1, 0, 0);
		assertVec(cam.right, 0, 0, 1);
		assertVec(cam.up, 0, 1, 0);
		assertVec(cam.toLocal(new Vector3(1, 0, 0)), 0, 0, -1);
		assertVec(cam.toWorld(new Vector3(0, 0, -1)), 1, 0, 0);
	}

	@Test
	public void rotateFrontTowardsBlendsHalfWay() {
		// Half way from front (0, 0, -1) towards (1, 0, 0) gives (0.5, 0, -0.5), which normalises
		// to (0.7071, 0, -0.7071).
		cam.rotateFrontTowards(1, 0, 0, 0.5f);
		assertVec(cam.front, 0.7071f, 0, -0.7071f);
		assertVec(cam.right, 0.7071f, 0, 0.7071f);
		assertVec(cam.up, 0, 1, 0);
	}

	@Test
	public void yawTurnsRightAndFront() {
		cam.yaw((float) Math.PI / 2);
		assertVec(cam.right, 0, 0, 1);
		assertVec(cam.front, 1, 0, 0);
	}

	@Test
	public void zeroPitchAndRollKeepTheFacing() {
		cam.pitch(0);
		assertVec(cam.front, 0, 0, -1);
		cam.roll(0);
		assertVec(cam.up, 0, 1, 0);
	}

	@Test
	public void lookingStraightUpKeepsTheLastRight() {
		cam.lookAt(0, 1, 0);
		// With front parallel to up no new right can be formed, so the previous right (1, 0, 0) is
		// kept and up becomes (0, 0, 1).
		assertVec(cam.right, 1, 0, 0);
		assertVec(cam.up, 0, 0, 1);
	}

	@Test
	public void movesForwardAndTowardsAPoint() {
		cam.setPosition(1, 2, 3);
		// moveForward(2) along front (0, 0, -1) takes z from 3 to 1. moveTowards with 0.5 then
		// covers half the way to the origin.
		cam.moveForward(2);
		assertVec(cam.getPosition(), 1, 2, 1);
		cam.moveTowards(0, 0, 0, 0.5f);
		assertVec(cam.getPosition(), 0.5f, 1, 0.5f);
	}
}
