/*
 * A Behavior bound to its owning MapObject through the Behavior constructor.
 */
package unnamed;

public class MechanismBehavior extends Behavior {
    public MechanismBehavior(MapObject owner) {
        super(owner);
    }
}
