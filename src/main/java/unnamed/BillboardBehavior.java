/*
 * A behavior for billboard objects that adds only a static per-frame hook.
 */
package unnamed;

public class BillboardBehavior extends Behavior {
    public BillboardBehavior(MapObject owner) {
        super(owner);
    }

    /**
     * Called once per frame before the scenery is drawn; billboards keep no per-frame state.
     */
    public static void beginFrame() {
    }
}
