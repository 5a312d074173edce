package unnamed;

import static org.junit.Assert.assertEquals;

import org.jbox2d.common.Vec2;
import org.junit.Test;

public class ScreenAdapterTest {

    static void fit(int viewWidth, int viewHeight) {
        Engine engine = new Engine();
        engine.display.width = 1280;
        engine.display.height = 720;
        ScreenAdapter.setViewSize(viewWidth, viewHeight);
        ScreenAdapter.computeFit();
    }

    @Test
    public void narrowerViewFitsItsWidthAndMapsPointsIntoTheBand() {
        fit(800, 480);
        Vec2 position = new Vec2(100, 30);
        ScreenAdapter.mapPosition(position);

        assertEquals(1, ScreenAdapter.fitMode);
        assertEquals(15, ScreenAdapter.offset, 1e-4);
        assertEquals(16 / 15f, ScreenAdapter.getFitScaleY(), 1e-6);
        assertEquals(0, ScreenAdapter.mapPoint(100, 15).y, 1e-4);
        assertEquals(480, ScreenAdapter.mapPoint(100, 465).y, 1e-3);
        assertEquals(100, position.x, 0);
        assertEquals(8, position.y, 1e-4);
    }

    @Test
    public void otherAspectsFitTheHeightOrNothing() {
        fit(1000, 480);
        assertEquals(2, ScreenAdapter.fitMode);
        assertEquals(0, ScreenAdapter.mapPoint(220 / 3f, 5).x, 1e-3);

        fit(640, 360);
        assertEquals(0, ScreenAdapter.fitMode);
        assertEquals(7, ScreenAdapter.mapPoint(7, 9).x, 0);
    }
}
