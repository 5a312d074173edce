/*
 * Checks Texture loading through AndroidBackend, with a GL recorder in place of real GL.
 * Texture.load only creates the object. The first ensureLoaded decodes and uploads, later calls
 * reuse the result, and after release a reload binds the same id again. Pack pieces are looked up
 * in GameAssets.packPieces and load with their pack image. A rotated piece reports its size
 * swapped and maps its region through turned UVs.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AndroidBackend decodes the images; only its GL calls are recorded. */
@RunWith(RobolectricTestRunner.class)
public class TextureTest {

    @Before
    public void setUp() {
        new AndroidBackend(null) {
            @Override
            public GlState createGlState() {
                // Every GL state the backend creates is the recorder, so decoding is real and only
                // the GL calls are faked.
                return GlRecorder.gl();
            }
        };
        // The render context is made once per run; its texture binds are recorded as well.
        ((GlRenderContext) RenderContext.getInstance()).gl = GlRecorder.gl();
        // Clears the calls made during setup, so each test sees only its own.
        GlRecorder.calls.clear();
    }

    @Test
    public void pngOnTheClassPathUploadsOnceInRgbaOrder() {
        Texture texture = Texture.load("/gfx/t.png");
        assertTrue(GlRecorder.calls.isEmpty());

        assertTrue(texture.ensureLoaded());
        assertTrue(texture.ensureLoaded());

        // Read after the upload and expected in genTextures, so it is the id this texture
        // received.
        int id = GlRecorder.nextId;
        String t = "texParameterf 3553 ";
        // Generate and bind, then the filter and wrap parameters, then one upload of the 2x2
        // image; the single upload shows the second ensureLoaded did no GL work.
        assertEquals(Arrays.asList("genTextures " + id, "bindTexture 3553 " + id, t + "10241 9728.0", t + "10240 9729.0",
                t + "10242 33071.0", t + "10243 33071.0", t + "10240 9729.0", t + "10241 9729.0",
                "texImage2D 3553 0 6408 2 2 0 6408 5121 ff00008000ff00ff0000ffffffffffff"), GlRecorder.calls);
        assertEquals(2, texture.getWidth());
        assertEquals(2, texture.getHeight());

        texture.release();
        GlRecorder.calls.clear();
        assertTrue(texture.ensureLoaded());
        // The first call after release is a bind of the old id, not a new genTextures.
        assertEquals("bindTexture 3553 " + id, GlRecorder.calls.get(0));
    }

    @Test
    public void rotatedPackPieceLoadsWithItsPackAndDrawsUpright() {
        PackImage pack = new PackImage("/gfx/t.png");
        // Stored as a column one wide and two tall in the pack and flagged as rotated, so the
        // piece reports width 2 and height 1.
        GameAssets.getInstance().packPieces.put("/piece.png", new PackFrame(pack, (short) 1, (short) 0, (short) 1, (short) 2, true, 0));
        Texture piece = Texture.load("/piece.png");

        assertTrue(piece.ensureLoaded());
        assertEquals(1, piece.getHeight());
        assertEquals(2, piece.getWidth());

        // The right half of the upright piece is the top of its stored column, its corners turned back.
        new Engine();
        GlRenderContext rc = new GlRenderContext(GlRecorder.gl());
        rc.drawRegion(piece, 1, 0, 1, 1, 0, 0, 0, 0, 255, 1, 1, 0);
        float[] uv = new float[8];
        // Each vertex takes four floats with u and v at offsets 2 and 3; for i = 5 this reads
        // vertex 2, offset 3.
        for (int i = 0; i < 8; i++) uv[i] = rc.vertices.get(i / 2 * 4 + 2 + i % 2);
        assertArrayEquals(new float[] {0.5f, 0.5f, 0.5f, 0, 1, 0, 1, 0.5f}, uv, 0);
        piece.release();
        assertFalse(piece.isLoaded());
    }

    @Test
    public void missingImageStaysUnloaded() {
        // A missing image reports false and makes no GL call at all.
        assertFalse(Texture.load("/gfx/none.png").ensureLoaded());
        assertTrue(GlRecorder.calls.isEmpty());
    }
}
