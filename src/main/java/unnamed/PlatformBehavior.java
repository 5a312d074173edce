/*
 * A Behavior bound to its owning MapObject through the Behavior constructor.
 */
package unnamed;

public class PlatformBehavior extends Behavior {
    public PlatformBehavior(MapObject owner) {
        super(owner);
    }
}
