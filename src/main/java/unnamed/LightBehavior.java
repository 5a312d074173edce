/*
 * A Behavior bound to its owning MapObject through the Behavior constructor.
 */
package unnamed;

public class LightBehavior extends Behavior {
    public LightBehavior(MapObject owner) {
        super(owner);
    }
}
