/*
 * A behavior for building objects that keeps the base's empty hooks.
 */
package unnamed;

public class BuildingBehavior extends Behavior {
    public BuildingBehavior(MapObject owner) {
        super(owner);
    }
}
