/*
 * A raw object pool: obtain hands an object out and free takes one back.
 */
package unnamed;

public interface Pool2 {

    Object obtain();

    void free(Object object);
}
