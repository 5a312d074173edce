/*
 * Wraps an int array by reference, so changes made through values reach every holder.
 */
package unnamed;

public class IntArrayHolder {

    public int[] values;

    public IntArrayHolder(int[] values) {
        this.values = values;
    }
}
