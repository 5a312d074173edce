/*
 * A Behavior bound to its owning MapObject through the Behavior constructor.
 */
package unnamed;

public class PoleBehavior extends Behavior {
    public PoleBehavior(MapObject owner) {
        super(owner);
    }
}
