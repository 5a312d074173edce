/*
 * Stores items in an array that grows on demand, where count is one past the highest index set. A
 * separate value keeps whichever form, Boolean or Integer, it already holds.
 */
package unnamed;

/**
 * A growable list with one scalar value of its own. The value is not part of the stream; the level
 * header sets it.
 */
public class ObjectList<T> {

    public int count;
    public Object value;
    private Object[] items = new Object[4];

    public T get(int i) {
        // Indices at or past count return null instead of throwing.
        if (i < 0 || i >= count) {
            return null;
        }
        return (T) items[i];
    }

    /**
     * Writing past the end grows the list to i + 1; skipped entries are null.
     */
    public void set(int i, T v) {
        if (i >= items.length) {
            // Grows to at least double the length: setting index 10 on a length-4 array gives
            // length 11, while index 5 gives length 8.
            Object[] grown = new Object[Math.max(i + 1, items.length * 2)];
            System.arraycopy(items, 0, grown, 0, count);
            items = grown;
        }
        items[i] = v;
        if (i >= count) {
            count = i + 1;
        }
    }

    public void activate() {
        // A Boolean value stays Boolean; anything else, null included, becomes Integer 1.
        if (value instanceof Boolean) {
            value = Boolean.TRUE;
        } else {
            value = Integer.valueOf(1);
        }
    }

    public void setValue(int v) {
        if (value instanceof Boolean) {
            // Any nonzero v counts as true for a Boolean value, so 5 becomes true.
            value = Boolean.valueOf(v != 0);
        } else {
            value = Integer.valueOf(v);
        }
    }

    /**
     * Empties the list; the value stays.
     */
    public void reset() {
        // References are cleared so the items can be collected, while the array's capacity is
        // kept.
        for (int i = 0; i < count; i++) {
            items[i] = null;
        }
        count = 0;
    }
}
