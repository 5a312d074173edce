/*
 * Hands out one int array per length. The first request creates it through createArray, and later
 * requests return that same array, so all callers asking for one length share its contents.
 */
package unnamed;

import java.util.Hashtable;

public class IntArrayCache {
    private final Hashtable cache = new Hashtable();

    public int[] getArray(int length) {
        if (!cache.containsKey(new Integer(length))) {
            cache.put(new Integer(length), new IntArrayHolder(createArray(length)));
        }
        return ((IntArrayHolder) cache.get(new Integer(length))).values;
    }

    protected int[] createArray(int length) {
        return new int[length];
    }
}
