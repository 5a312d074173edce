/*
 * A Behavior subclass that only passes its owner to the base constructor.
 */
package unnamed;

public class FenceBehavior extends Behavior {
    public FenceBehavior(MapObject owner) {
        super(owner);
    }
}
