/*
 * Checks how ScreenAdapter fits a game view into a 1280x720 display set on a new Engine, and that
 * the platform backend supplies shapes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;
import org.junit.Test;

public class ScreenAdapterTest {

	private static void fit(int width, int height) {
		Engine engine = new Engine();
		engine.display.width = 1280;
		engine.display.height = 720;
		ScreenAdapter.setViewSize(width, height);
		ScreenAdapter.computeFit();
	}

	@Test
	public void tallerViewFitsTheHeightWithAnOffset() {
		fit(800, 480);
		// The ratios differ, 800/1280 = 0.625 and 480/720 = 2/3, so y is corrected by (2/3)/0.625
		// = 16/15 with an offset of 15: mapPoint(100, 115) gives y = (115 - 15) * 16/15 = 106.667
		// and leaves x unchanged.
		assertEquals(0.625f, ScreenAdapter.scaleX, 1e-6f);
		assertEquals(2 / 3f, ScreenAdapter.scaleY, 1e-6f);
		assertEquals(1, ScreenAdapter.fitMode);
		assertEquals(16 / 15f, ScreenAdapter.getFitScaleY(), 1e-5f);
		assertEquals(15, ScreenAdapter.offset, 1e-5f);
		Vector2 p = ScreenAdapter.mapPoint(100, 115);
		assertEquals(100, p.x, 0);
		assertEquals(106.667f, p.y, 1e-3f);
		Vec2 pos = new Vec2(100, 100);
		ScreenAdapter.mapPosition(pos);
		assertEquals(100, pos.x, 0);
		assertEquals(82.667f, pos.y, 1e-3f);
	}

	@Test
	public void sameAspectLeavesPointsAlone() {
		// 640/1280 and 360/720 are both 0.5, so fitMode is 0 and no correction applies.
		fit(640, 360);
		assertEquals(0, ScreenAdapter.fitMode);
		Vector2 p = ScreenAdapter.mapPoint(100, 115);
		assertEquals(new Vector2(100, 115), p);
		Vec2 pos = new Vec2(100, 100);
		ScreenAdapter.mapPosition(pos);
		assertEquals(new Vec2(100, 100), pos);
	}

	@Test
	public void shapeByTypeComesFromThePlatform() {
		// The backend is created first; fromType must then return a GlShape that keeps the
		// requested type.
		new AndroidBackend(null);
		Shape shape = Shape.fromType((byte) 2);
		assertTrue(shape instanceof GlShape);
		assertEquals(2, shape.type);
	}
}
