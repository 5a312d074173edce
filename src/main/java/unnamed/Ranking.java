/*
 * Produces a sorted copy of a train array and leaves the source untouched.
 */
package unnamed;

import java.util.Arrays;

public class Ranking {
    /**
     * Copies src into dst and sorts dst with comparator. The sort is stable, so ties keep the
     * order of src.
     */
    public static void sort(Train[] src, Train[] dst, RankComparator comparator) {
        // dst must be at least as long as src, or arraycopy throws.
        System.arraycopy(src, 0, dst, 0, src.length);
        Arrays.sort(dst, comparator);
    }
}
