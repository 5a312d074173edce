/*
 * A behavior for bridge objects that keeps the base's empty hooks.
 */
package unnamed;

public class BridgeBehavior extends Behavior {
    public BridgeBehavior(MapObject owner) {
        super(owner);
    }
}
