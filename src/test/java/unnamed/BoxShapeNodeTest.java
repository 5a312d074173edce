/*
 * Feeds BoxShapeNode records written with DataOutputStream and checks the outline it builds, its
 * centre, and where render places a particle. drawShape is overridden only to count its calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.junit.Test;

public class BoxShapeNodeTest {
	private int draws;
	private final BoxShapeNode box = new BoxShapeNode() {
		@Override
		public void drawShape(RenderState rc) {
			draws++;
		}
	};

	private void read(int type, float angle) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeByte(type);
		out.writeFloat(0); // origin x, y
		out.writeFloat(0);
		out.writeFloat(100); // width, height, angle
		out.writeFloat(50);
		out.writeFloat(angle);
		box.read(new ByteReader(bytes.toByteArray()));
	}

	private void assertOutline(float[] expected) {
		ShapeBatch batch = new ShapeBatch();
		batch.unitLength = 1;
		// buildVertices runs twice to show that a second build still leaves five vertices and does
		// not append to the first.
		box.buildVertices(batch);
		box.buildVertices(batch);
		assertEquals(5, box.outline.vertices.size());
		for (int i = 0; i < 5; i++) {
			PathVertex v = box.outline.vertices.get(i);
			// Each expected triple is the distance along the perimeter as a fraction, then x and
			// y. For the 100 by 50 box the perimeter is 300, so the first side, 50 long, ends at
			// 50/300 = 1/6.
			assertEquals(expected[i * 3], v.distance, 1e-6f);
			assertTrue(v.point.toString(), v.point.epsilonEquals(expected[i * 3 + 1], expected[i * 3 + 2], 0, 1e-4f));
		}
		assertTrue(box.center.epsilonEquals(50, 25, 0, 0));
	}

	@Test
	public void outlineRunsRoundTheBox() throws IOException {
		read(0, 0);
		assertEquals(100, box.width, 0);
		assertEquals(50, box.height, 0);
		assertOutline(new float[] {0, 0, 0, 1 / 6f, 0, 50, 0.5f, 100, 50, 2 / 3f, 100, 0, 1, 0, 0});
	}

	@Test
	public void outlineTurnsAboutTheCentre() throws IOException {
		read(1, 90);
		// Type 1 with angle 90 turns the corners about the centre (50, 25). Corner (0, 0) is (-50,
		// -25) from the centre, which turns to (25, -50), giving (75, -25).
		assertOutline(new float[] {0, 75, -25, 1 / 6f, 25, -25, 0.5f, 25, 75, 2 / 3f, 75, 75, 1, 75, -25});
	}

	@Test
	public void renderPlacesTheParticleInsideTheBox() throws IOException {
		read(3, 0);
		RenderState rc = new RenderState();
		box.render(rc, new ShapeBatch());
		assertEquals(1, draws);
		float x = rc.transform.x, y = rc.transform.y;
		// Type 3 makes render call drawShape once. The particle position is only required to be a
		// whole number inside 0..100 by 0..50.
		assertTrue(x >= 0 && x < 100 && x == (int) x);
		assertTrue(y >= 0 && y < 50 && y == (int) y);
	}
}
