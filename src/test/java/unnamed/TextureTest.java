package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.GdxNativesLoader;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;

public class TextureTest {

    @Before
    public void setUp() {
        GdxNativesLoader.load();
        GlRecorder.factory();
        GlRecorder.calls.clear();
    }

    @Test
    public void pngOnTheClassPathUploadsOnceInRgbaOrder() {
        Texture texture = Texture.load("/gfx/t.png");
        assertTrue(GlRecorder.calls.isEmpty());

        assertTrue(texture.ensureLoaded());
        assertTrue(texture.ensureLoaded());

        int id = GlRecorder.nextId;
        String t = "texParameterf 3553 ";
        assertEquals(Arrays.asList("genTextures " + id, "bindTexture 3553 " + id, t + "10241 9728.0", t + "10240 9729.0",
                t + "10242 33071.0", t + "10243 33071.0", t + "10240 9729.0", t + "10241 9729.0",
                "texImage2D 3553 0 6408 2 2 0 6408 5121 ff00008000ff00ff0000ffffffffffff"), GlRecorder.calls);
        assertEquals(2, texture.getWidth());
        assertEquals(2, texture.getHeight());
    }

    @Test
    public void packPieceLoadsWithItsPackAndReportsTheFrameSize() {
        PackImage pack = new PackImage("/gfx/t.png");
        GameAssets.getInstance().packPieces.put("/piece.png", new PackFrame(pack, (short) 0, (short) 0, (short) 30, (short) 50, true, 0));
        Texture piece = Texture.load("/piece.png");

        assertTrue(piece.ensureLoaded());
        assertEquals(30, piece.getHeight());
        assertEquals(50, piece.getWidth());
        piece.release();
        assertFalse(piece.isLoaded());
    }

    @Test
    public void missingImageStaysUnloaded() {
        assertFalse(Texture.load("/gfx/none.png").ensureLoaded());
        assertTrue(GlRecorder.calls.isEmpty());
    }
}
