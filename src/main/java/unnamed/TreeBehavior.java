/*
 * A Behavior that only hands its owner MapObject to Behavior.
 */
package unnamed;

public class TreeBehavior extends Behavior {
    public TreeBehavior(MapObject owner) {
        super(owner);
    }
}
