/*
 * Preallocates size PoolItems and hands them out by a moving index, so obtain and free never
 * allocate. Items must be freed in reverse order of obtaining.
 */
package unnamed;

/**
 * Items are handed out in order and returned in stack order. No more than size items may be
 * outstanding, or obtain indexes past the array.
 */
public class OrderedPool {
    private final int size;
    private final PoolItem[] items;
    private int next;
    private final PoolItem[] temp;

    public OrderedPool(int size, int tempCapacity) {
        this.size = size;
        items = new PoolItem[size];
        for (int i = 0; i < size; i++) {
            items[i] = new PoolItem();
        }
        next = 0;
        temp = new PoolItem[tempCapacity];
    }

    public final PoolItem obtain() {
        // Items come back after free: obtain, obtain, free(2), obtain returns the first item
        // again.
        return items[next++];
    }

    /**
     * Returns the last count items obtained. count must not exceed the number outstanding.
     */
    public final void free(int count) {
        // Nothing is cleared, so freed items keep their state for the next obtain.
        next -= count;
    }
}
