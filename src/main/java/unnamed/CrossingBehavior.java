/*
 * A Behavior subclass that only passes its MapObject owner to Behavior.
 */
package unnamed;

public class CrossingBehavior extends Behavior {
    public CrossingBehavior(MapObject owner) {
        super(owner);
    }
}
