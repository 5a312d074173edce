/*
 * Behavior tied to an owner, with no state of its own.
 */
package unnamed;

public class StationBehavior extends Behavior {
    public StationBehavior(MapObject owner) {
        super(owner);
    }
}
