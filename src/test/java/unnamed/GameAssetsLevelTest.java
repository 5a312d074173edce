/*
 * Checks GameAssets.readLevel against streams built by LevelBytes. The tests cover header values,
 * text names, entity commands, the flag table, loading from a resource file, failing on a
 * truncated stream, and reading the pack atlas. resource() writes a file under the test classes
 * directory, where the loader finds it by an absolute path, and each test deletes the file once it
 * has loaded.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class GameAssetsLevelTest {

    /** Writes a resource file where ResourceLoader finds it (the test class path). */
    static File resource(String path, byte[] data) throws Exception {
        // The code source location is the compiled test classes directory, and path is resolved
        // under it.
        File f = new File(new File(GameAssetsLevelTest.class.getProtectionDomain().getCodeSource().getLocation().toURI()), path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), data);
        return f;
    }

    @Test
    public void readsHeaderTextsEntityAndFlagTable() {
        new CountingPlatform();
        GameAssets ga = GameAssets.getInstance();
        ga.readLevel(new ByteReader(LevelBytes.level(w -> {
            // 400 reads back as scale 0.5, which shows stored scales are divided by 800.
            w.writeFloats(new float[] {400});
            w.writeBooleans(new boolean[] {false, true});
            LevelBytes.lists(w, true, new int[] {7, 8}, null);
            w.writeShort(0);
            w.writeShort(2);
            // These two ints become the values of int lists 0 and 1, in that order.
            w.writeInt(4);
            w.writeInt(5);
            w.writeShort(0);
            w.writeInt(2);
        }, new String[][] {{}, {"a", "b"}}, w -> {
            // One entity whose first holder runs a CallIntCommand with -5, then a FlushAction.
            w.writeInt(1);
            LevelBytes.entity(w, c -> {
                c.writeShort(2); // CallIntCommand
                c.writeByte(0);
                c.writeShort(-5);
            }, c -> {
                c.writeShort(5); // FlushAction
                c.writeByte(0);
            });
        }, w -> {
            w.writeShort(0);
            w.writeShort(0);
            w.writeShort(0);
            w.writeShort(0);
            // A short-list array with one list holding 0, read as the flag table.
            LevelBytes.lists(w, false, new int[] {0});
            w.writeShort(0);
        }, null)));

        assertEquals(0.5f, ga.getScale(0), 0);
        assertArrayEquals(new boolean[] {false, true}, ga.boolFlags);
        assertEquals(8, ga.intProps.get(0).get(1));
        assertEquals(4, ga.intProps.get(0).value);
        // A value for a list the stream left null creates that list.
        assertEquals(5, ga.intProps.get(1).value);
        assertEquals(0, ga.intProps.get(1).count);
        assertEquals("b", ga.getTextName(1));
        Binding[] commands = ga.entities[0].getAction(0).commands;
        assertEquals(-5, ((CallIntCommand) commands[0]).value);
        assertTrue(commands[1] instanceof FlushAction);
        assertEquals((short) 0, ga.flagTable.get(0).get(0));
    }

    @Test
    public void smallestLevelLoadsFromFileAndATruncatedOneFails() throws Exception {
        new CountingPlatform();
        GameAssets ga = new GameAssets();
        // 71 zero bytes form the smallest level that loads; 70 bytes are one short and must throw.
        File f = resource("level0.bin", new byte[71]);
        ga.loadFromFile("/level0.bin");
        f.delete();
        assertEquals(0, ga.entities.length);
        assertEquals(3, ga.effects.length);
        assertEquals(0, ga.packImages.length);
        ga.unloadAll();

        // Any RuntimeException counts as the expected failure.
        try {
            ga.readLevel(new ByteReader(new byte[70]));
            throw new AssertionError("a truncated level loaded");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void packAtlasIsReadFromPackBinWhenPresent() throws Exception {
        new CountingPlatform();
        ByteWriter w = new ByteWriter();
        // Atlas layout: image count, name, width, height, frame count, then per frame its name,
        // four shorts, a rotated byte and a float.
        w.writeShort(1);
        w.writeString("p");
        w.writeShort(64);
        w.writeShort(32);
        w.writeInt(1);
        w.writeString("f");
        for (int i = 1; i <= 4; i++) {
            w.writeShort(i);
        }
        w.writeByte(1);
        w.writeInt(Float.floatToIntBits(0.5f));
        File f = resource("pack/pack.bin", w.toByteArray());
        GameAssets ga = GameAssets.getInstance();
        try {
            ga.readLevel(new ByteReader(new byte[71]));
        } finally {
            f.delete();
        }

        PackImage pi = ga.packImages[0];
        assertEquals("/pack/p.png", pi.image.path);
        assertEquals(64, pi.width);
        // Only the inverse of the height, 1 / 32, is kept.
        assertEquals(1 / 32f, pi.invHeight, 0);
        // The frame is filed under its name with a leading slash and a .png suffix, as the same
        // object the image holds.
        PackFrame frame = (PackFrame) ga.packPieces.get("/f.png");
        assertSame(pi.frames[0], frame);
        assertEquals(4, frame.height);
        assertTrue(frame.rotated);
        assertEquals(0.5f, frame.value, 0);

        // Once the file is deleted, reading again yields no pack images, so the atlas is read
        // afresh on every load.
        ga.readLevel(new ByteReader(new byte[71]));
        assertEquals(0, ga.packImages.length);
    }
}
