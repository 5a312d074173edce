/*
 * Behavior that records only a variant number beside its owner.
 */
package unnamed;

public class SignBehavior extends Behavior {
    int variant;

    public SignBehavior(MapObject owner, int variant) {
        super(owner);
        this.variant = variant;
    }
}
