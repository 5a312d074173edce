/*
 * A Behavior that only hands its owner MapObject to Behavior.
 */
package unnamed;

public class WaterBehavior extends Behavior {
    public WaterBehavior(MapObject owner) {
        super(owner);
    }
}
