/*
 * A Behavior for a map object that only stores an alternate flag, set through setAlternate.
 */
package unnamed;

public class EffectBehavior extends Behavior {
    boolean alternate;

    public EffectBehavior(MapObject owner) {
        super(owner);
    }

    public void setAlternate(boolean alternate) {
        this.alternate = alternate;
    }
}
