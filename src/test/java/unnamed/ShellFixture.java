/*
 * Two helpers for the shell tests: slots feeds the GameAssets singleton's readHeader a header of n
 * zero floats followed by fourteen zero bytes, and freshSdk clears the SDK entry's static field
 * through reflection.
 */
package unnamed;

import java.lang.reflect.Field;

import brasaria.android.pay.Brasaria_Entry;

/** Game slots and SDK state the shell's tests start from. */
class ShellFixture {

    /** GameAssets with n float slots (0.0), as readHeader leaves them. */
    static GameAssets slots(int n) {
        ByteWriter w = new ByteWriter();
        w.writeFloats(new float[n]);
        for (int i = 0; i < 14; i++) {
            w.writeByte(0); // booleans, list arrays, ints, visible flags, timer count
        }
        GameAssets.getInstance().readHeader(new ByteReader(w.toByteArray()));
        return GameAssets.getInstance();
    }

    /** Drops the SDK core, so the next getInstance loads and initialises the channel again. */
    static void freshSdk() throws Exception {
        Field f = Brasaria_Entry.class.getDeclaredField("mEntry");
        f.setAccessible(true);
        // Passing null as the target works because the field is static.
        f.set(null, null);
    }
}
