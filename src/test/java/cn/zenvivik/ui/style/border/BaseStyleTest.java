/*
 * Checks that BaseStyle.parseStyle maps each type byte to a style class, that copy returns a new
 * object of the same class with its fields, and which lines LineStyle paints into a
 * RecordingContext.
 */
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
        // parseStyle reads one byte per call: bytes 0 to 6 give the seven classes below in order,
        // and the eighth byte, 7, gives null.
        ByteReader reader = new ByteReader(new byte[] {0, 1, 2, 3, 4, 5, 6, 7});
        Class<?>[] types = {LineStyle.class, RectStyle.class, RoundStyle.class, ImageStyle.class,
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
    public void copiedLineStyleDrawsItsOutlinesInsideTheOffsetArea() {
        LineStyle style = new LineStyle();
        style.offsetX = 2;
        style.offsetY = 1;
        style.thickness = 2;
        style.color = 0x77123456;
        style.alpha = 0x80;
        style.isRoundCorner = true;
        RecordingContext rc = new RecordingContext();

        // Painting the copy, not the original, shows that copy carries offsets, thickness, colour,
        // alpha and the corner flag.
        style.copy().paintArea(rc, 10, 20, 100, 50);

        // The alpha 0x80 takes the place of the colour's own top byte 0x77, so every line reports
        // 80123456.
        String c = " 80123456";
        // A thickness of 2 gives two rings of four lines each. The second ring sits one pixel
        // further in: the top goes from y 21 to 22, the left from x 12 to 13 and the right from x
        // 107 to 106.
        assertEquals(Arrays.asList("line 13 21 106 21" + c, "line 13 68 106 68" + c, "line 12 22 12 67" + c,
                "line 107 22 107 67" + c, "line 14 22 105 22" + c, "line 14 67 105 67" + c,
                "line 13 23 13 66" + c, "line 106 23 106 66" + c), rc.calls);
    }
}
