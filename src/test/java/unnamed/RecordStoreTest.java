/*
 * Checks two file-backed loaders on a Robolectric MainGame set as GameAppBase.instance.
 * RecordStore keeps each numbered record of a named store as a file under the app's files dir. It
 * is absent until the first write, a freshly opened handle sees what another one wrote, and delete
 * makes it absent again. ResourceLoader reads from the class path, and load only names a resource
 * until open loads it. A missing record or resource reads as null.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.zenvivik.GameAppBase;
import com.tencent.tmgp.project.race2.MainGame;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordStoreTest {

    @Test
    public void recordsRoundTripAsFilesInTheFilesDir() {
        // Set first, because the assertions find the record file under this instance's files dir.
        GameAppBase.instance = Robolectric.buildActivity(MainGame.class).get();
        RecordStore store = RecordStore.open("save");
        assertFalse(store.exists());
        assertNull(store.read(0));

        store.write(0, new byte[] {1, 2});
        assertTrue(RecordStore.open("save").exists());
        assertArrayEquals(new byte[] {1, 2}, RecordStore.open("save").read(0));
        assertNull(store.read(1));
        assertTrue(new File(GameAppBase.instance.getFilesDir(), "save/0").isFile());

        store.delete();
        assertFalse(store.exists());
        assertNull(store.read(0));
    }

    @Test
    public void resourcesComeFromTheClassPathAndMissingOnesGiveNull() {
        GameAppBase.instance = Robolectric.buildActivity(MainGame.class).get();
        byte[] png = ResourceLoader.readBytes("/gfx/t.png");
        // Byte 1 of a PNG file is the 'P' of its signature, and the matching length shows the
        // whole file was read.
        assertEquals('P', png[1]);
        assertEquals(new File("src/test/resources/gfx/t.png").length(), png.length);
        assertNull(ResourceLoader.readBytes("/gfx/none.png"));

        ResourceLoader found = ResourceLoader.load("/gfx/t.png");
        assertFalse(found.loaded);
        found.open();
        assertTrue(found.loaded);
        found.release();
        assertFalse(found.loaded);
        ResourceLoader missing = ResourceLoader.load("/gfx/none.png");
        missing.open();
        // A missing resource makes open leave loaded false rather than throw.
        assertFalse(missing.loaded);
    }
}
