/*
 * Checks the saved-progress records of GameAssets, with a built activity set as
 * GameAppBase.instance before each test. The first test saves to a record, changes values, reloads
 * and then clears the record. The second writes fRecord1 and fRecord2 directly through record(),
 * then checks that restoreState copies only selected entries from each record, record 2 after
 * record 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.zenvivik.GameAppBase;
import com.tencent.tmgp.project.race2.MainGame;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameAssetsRecordTest {

    @Before
    public void activity() {
        GameAppBase.instance = Robolectric.buildActivity(MainGame.class).get();
    }

    /**
     * Builds a list array of the given size with an empty list at each listed index; other slots
     * stay as the constructor leaves them.
     */
    static ListArray lists(int size, int... present) {
        ListArray la = new ListArray(size);
        for (int i : present) {
            la.lists[i] = new ObjectList();
        }
        return la;
    }

    @Test
    public void savedProgressComesBackWithHeaderValuesWinning() {
        GameAssets ga = GameAssets.getInstance();
        ga.readLevel(new ByteReader(LevelBytes.level(w -> {
            w.writeFloats(new float[1]);
            w.writeBooleans(new boolean[2]);
            // Int list 0 holds {1, 2}. The values that follow give int list 0 the value 9 and bool
            // list 0 the value true.
            LevelBytes.lists(w, true, new int[] {1, 2});
            w.writeShort(1);
            w.writeShort(1);
            w.writeByte(0);
            w.writeShort(1);
            w.writeInt(9);
            w.writeBooleans(new boolean[] {true});
            w.writeInt(0);
        }, null, null, null, null)));
        ga.setScale(0, 1);
        ga.boolFlags[1] = true;
        ga.intProps.get(0).set(0, 5);
        ga.intProps.get(0).value = 77;
        ga.saveToRecord();
        ga.setScale(0, 2);
        ga.boolFlags[1] = false;
        ga.intProps.get(0).set(0, 6);
        ga.boolProps.get(0).set(0, true);
        ga.loadFromRecord();

        // Scale, flag and list contents come back as saved, but the list values come from the
        // level header (9 and true), not the saved 77.
        assertEquals(1, ga.getScale(0), 0);
        assertTrue(ga.boolFlags[1]);
        assertEquals(5, ga.intProps.get(0).get(0));
        assertEquals(false, ga.boolProps.get(0).get(0));
        assertEquals(9, ga.intProps.get(0).value);
        assertEquals(true, ga.boolProps.get(0).value);

        // clearRecord deletes fRecord3, so a later load leaves the current scale 3 untouched.
        ga.clearRecord();
        assertFalse(RecordStore.open("fRecord3").exists());
        ga.setScale(0, 3);
        ga.loadFromRecord();
        assertEquals(3, ga.getScale(0), 0);
    }

    @Test
    public void restoreStateCopiesTheListedEntriesOfRecord1ThenRecord2() {
        GameAssets ga = GameAssets.getInstance();
        ga.readLevel(new ByteReader(LevelBytes.level(w -> {
            // The level and both records share these sizes, so each record's layout lines up with
            // the state it restores.
            w.writeFloats(new float[1524]);
            w.writeBooleans(new boolean[825]);
            w.writeIntListArray(lists(447, 7, 26, 31, 53, 446));
            w.writeBooleanListArray(lists(63, 1, 2, 3, 62));
            w.writeShort(0);
            w.writeShort(0);
            w.writeInt(0);
        }, null, null, null, null)));

        float[] f = new float[1524];
        boolean[] b = new boolean[825];
        ListArray ints = lists(447, 7, 8, 26, 31, 53, 446);
        ListArray bools = lists(63, 1, 2, 3, 62);
        f[2] = 800;
        f[3] = 800;
        b[24] = true;
        b[25] = true;
        ints.lists[7].set(0, 11);
        ints.lists[8].set(0, 12);
        bools.lists[62].set(0, true);
        record("fRecord1", f, b, ints, bools);
        f[2] = 1600;
        ints.lists[7] = new ObjectList();
        ints.lists[446].set(0, 3);
        ints.lists[446].set(1, 4);
        record("fRecord2", f, b, ints, bools);

        ga.restoreState();

        // Slot 2 takes record 2's 1600, read as 1600 / 800 = 2. Slot 3 stays 0 although both
        // records hold 800, and flag 24 is copied while 25 is not, so only chosen entries move.
        assertEquals(2, ga.getScale(2), 0);
        assertEquals(0, ga.getScale(3), 0);
        assertTrue(ga.boolFlags[24]);
        assertFalse(ga.boolFlags[25]);
        // Record 2's empty list 7 leaves record 1's entry; list 8 is not one of the copied lists.
        assertEquals(11, ga.intProps.get(7).get(0));
        assertNull(ga.intProps.get(8));
        assertEquals(4, ga.intProps.get(446).get(1));
        assertEquals(true, ga.boolProps.get(62).get(0));
    }

    /**
     * Writes one record at index 0 in the order restoreState reads: floats, flags, the int list
     * array, then the bool list array.
     */
    static void record(String name, float[] f, boolean[] b, ListArray ints, ListArray bools) {
        ByteWriter w = new ByteWriter();
        w.writeFloats(f);
        w.writeBooleans(b);
        w.writeIntListArray(ints);
        w.writeBooleanListArray(bools);
        RecordStore.open(name).write(0, w.toByteArray());
    }
}
