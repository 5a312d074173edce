/*
 * A plain pair of a key and a value, both untyped and public.
 */
package unnamed;

public class Node {

    public Object key;
    public Object value;
}
