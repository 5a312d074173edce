/*
 * A pooled item with an optional context, which is null when built without one.
 */
package unnamed;

public class PoolItem {

    public PoolContext context;

    public PoolItem() {
    }

    public PoolItem(PoolContext context) {
        this.context = context;
    }
}
