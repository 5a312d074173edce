package cn.zenvivik.ui.style.border;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import org.junit.Test;
import unnamed.ByteReader;
import unnamed.RecordingContext;

public class BaseStyleTest {

    @Test
    public void eachTypeByteParsesToItsStyleAndCopiesToTheSameClass() {
        ByteReader reader = new ByteReader(new byte[] {0, 1, 2, 3, 4, 5, 6, 7});
        Class<?>[] types = {LineStyle.class, RectSytle.class, RoundStyle.class, ImageStyle.class,
                ImageRoundStyle.class, SingleDirection.class, DoubleDirection.class};
        for (Class<?> type : types) {
            BaseStyle style = BaseStyle.parseStyle(reader);
            style.offsetX = 3;
            BaseStyle copy = style.copy();
            assertSame(type, style.getClass());
            assertSame(type, copy.getClass());
            assertNotSame(style, copy);
            assertEquals(3, copy.offsetX);
        }
        assertNull(BaseStyle.parseStyle(reader));
    }

    @Test
    public void lineStyleDrawsItsOutlinesInsideTheOffsetArea() {
        LineStyle style = new LineStyle();
        style.offsetX = 2;
        style.offsetY = 1;
        style.thickness = 2;
        style.color = 0x77123456;
        style.alpha = 0x80;
        RecordingContext rc = new RecordingContext();

        style.paintArea(rc, 10, 20, 100, 50);

        assertEquals(Arrays.asList("line 12 21 107 21 80123456", "line 12 68 107 68 80123456",
                "line 12 21 12 68 80123456", "line 107 21 107 68 80123456",
                "line 13 22 106 22 80123456", "line 13 67 106 67 80123456",
                "line 13 22 13 67 80123456", "line 106 22 106 67 80123456"), rc.calls);
    }

    @Test
    public void copiedRoundLineStyleLeavesOutTheCorners() {
        LineStyle style = new LineStyle();
        style.isRoundCorner = true;
        style.alpha = 255;
        RecordingContext rc = new RecordingContext();

        style.copy().paintArea(rc, 0, 0, 10, 5);

        assertEquals(Arrays.asList("line 1 0 8 0 ff000000", "line 1 4 8 4 ff000000",
                "line 0 1 0 3 ff000000", "line 9 1 9 3 ff000000"), rc.calls);
    }
}
