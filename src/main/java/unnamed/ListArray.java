/*
 * Holds a fixed number of ObjectList slots, all null until filled, and reads single values through
 * them.
 */
package unnamed;

/**
 * A numbered set of lists. A list that is absent from the level stays null.
 */
public class ListArray {

    public ObjectList[] lists;

    public ListArray(int count) {
        lists = new ObjectList[count];
    }

    /**
     * Returns null for an index outside the array as well as for a null list.
     */
    public ObjectList get(int i) {
        if (i < 0 || i >= lists.length) {
            return null;
        }
        return lists[i];
    }

    public int size() {
        return lists.length;
    }

    public Object getValue(int list, int index) {
        // Throws a NullPointerException when the slot is null or out of range, since get returns
        // null there; an index at or past the list's count yields null.
        return get(list).get(index);
    }
}
