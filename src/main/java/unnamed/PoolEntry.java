/*
 * Wraps one jbox2d IWorldPool reference in a public field.
 */
package unnamed;

import org.jbox2d.pooling.IWorldPool;

public class PoolEntry {

    public IWorldPool pool;

    public PoolEntry(IWorldPool pool) {
        this.pool = pool;
    }
}
