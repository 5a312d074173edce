/*
 * Pure index arithmetic for stepping a selection through 0..last. The clamping variants stop at
 * the ends and the floorMod variants wrap around; each mode pairs a forward form with an alternate
 * form.
 */
package unnamed;

/**
 * Picks the next selected index in 0..last from the current one. Mode 1 plays once (forward, or
 * backward when alternate), mode 2 loops, mode 3 keeps a script-set index in range by clamping,
 * or by wrapping when alternate.
 */
public class Easing {

    public static int modeOne(int value, int last) {
        return clamp(value + 1, last);
    }

    public static int modeOneAlternate(int value, int last) {
        return clamp(value - 1, last);
    }

    public static int modeTwo(int value, int last) {
        // floorMod keeps the result non-negative. With last 3, value 3 wraps to 0 here, and in
        // modeTwoAlternate value 0 becomes 3.
        return Math.floorMod(value + 1, last + 1);
    }

    public static int modeTwoAlternate(int value, int last) {
        return Math.floorMod(value - 1, last + 1);
    }

    public static int modeThree(int value, int last) {
        return clamp(value, last);
    }

    public static int modeThreeAlternate(int value, int last) {
        return Math.floorMod(value, last + 1);
    }

    private static int clamp(int value, int last) {
        return Math.max(0, Math.min(value, last));
    }

    /**
     * Script data is a flag byte; no data passes.
     */
    public static boolean check(byte[] data) {
        return data.length == 0 || data[0] != 0;
    }
}
