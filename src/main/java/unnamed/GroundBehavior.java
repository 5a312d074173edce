/*
 * A Behavior bound to its owning MapObject through the Behavior constructor.
 */
package unnamed;

public class GroundBehavior extends Behavior {
    public GroundBehavior(MapObject owner) {
        super(owner);
    }
}
