/*
 * Pairs a Pool2 payload with a ready flag, which start as null and false.
 */
package unnamed;

public class LoadResult {
    public Pool2 payload;

    public boolean ready;
}
