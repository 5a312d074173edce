/*
 * Per-object hooks called with a tick count and a render context. Subclasses override the ones
 * they need.
 */
package unnamed;

/**
 * What a map object does each tick and each frame. The base does nothing.
 */
public class Behavior {
    public MapObject actor;

    public Behavior(DataValue owner) {
        // An owner that is not a MapObject throws ClassCastException here.
        this.actor = (MapObject) owner;
    }

    public void update(int ticks) {
    }

    public void render(RenderContext rc) {
    }
}
