/*
 * Keyed lookup over a raw Hashtable; lookup returns null for unknown keys.
 */
package unnamed;

import java.util.Hashtable;

public class ResourceTable extends Resource {

    public Hashtable entries = new Hashtable();

    public Object lookup(Object key) {
        return entries.get(key);
    }
}
