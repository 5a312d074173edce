/*
 * Tests AnimData loading and drawing through CountingPlatform and RecordingContext. It also tests
 * FontTable reading glyph tables from byte streams, both in the plain form and with a tagged
 * header that fills sub-tables.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import org.junit.Test;

public class AnimDataTest {

    @Test
    public void aniParsesOnceAndDrawsEachPartFromItsRectangle() {
        // The platform is created only for the effect of its constructor; the reference is
        // dropped.
        new CountingPlatform();
        AnimData anim = AnimData.load("gfx/a");
        AnimData scaled = AnimData.load("gfx/b");
        RecordingContext rc = new RecordingContext();

        assertFalse(anim.ensureLoaded());
        // The first rectangle's x is changed to 9, and 9 then appears in the drawn call. This
        // shows that the second ensureLoaded did not parse the file again.
        anim.frameRects[0][0] = 9;
        anim.ensureLoaded();
        anim.draw(rc, 10, 20, 0, false, false);
        scaled.draw(rc, 10, 20, 0, false, false);
        // getPixel at (0, 0) gives -1 here.
        assertEquals(-1, anim.getPixel(0, 0));

        assertEquals(Arrays.asList("region /gfx/a.png 9 2 3 4 0 15 26 0 255 1.0 1.0 0",
                "region /gfx/b.png 1 2 3 4 3 15 26 0 128 1.5 1.5 90"), rc.calls);
    }

    @Test
    public void glyphTableSortsByCharAndFindsTheSpace() {
        FontTable table = new FontTable(new Font());
        // Two glyphs, b and space. After sorting by char the space lands at index 0 and b at index
        // 1, and an absent char gives -1.
        table.load(new ByteArrayInputStream(new byte[] {2, 0, 0, 0, 'b', 0, 7, 0, 1, 0, 0, 0, ' ', 0, 3, 0, 0, 0, 0, 0}));

        assertEquals(0, table.spaceIndex);
        assertEquals(1, table.indexOf('b'));
        assertEquals(7, table.advance[1]);
        assertEquals(-1, table.indexOf('c'));
    }

    @Test(timeout = 10000)
    public void taggedHeaderReadsSubTablesAndDisablesTheFont() {
        Font font = new Font();
        new FontTable(font).load(new ByteArrayInputStream(new byte[] {-1, -1, -1, -1, -2, -1, 1, 0, 0, 1, 's',
                1, 0, 0, 0, 'x', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}));

        assertFalse(font.enabled);
        assertEquals("s", font.subTables[1].name);
        assertArrayEquals(new short[] {'x'}, font.subTables[1].chars);

        FontTable cut = new FontTable(font);
        // A stream cut off right after the header leaves chars null instead of throwing.
        cut.load(new ByteArrayInputStream(new byte[] {-1, -1, -1, -1, -2}));
        assertNull(cut.chars);
    }
}
