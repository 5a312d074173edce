/*
 * A Behavior subclass that only passes its MapObject owner to Behavior.
 */
package unnamed;

public class CloudBehavior extends Behavior {
    public CloudBehavior(MapObject owner) {
        super(owner);
    }
}
