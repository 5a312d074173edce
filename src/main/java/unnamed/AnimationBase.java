/*
 * The base of animated elements. It reads its easing mode, direction flag and scale slot after the
 * element data, and leaves per-frame stepping to subclasses.
 */
package unnamed;

/**
 * An element animated through a scale slot: mode picks the easing, alternate its direction.
 */
public abstract class AnimationBase extends DataValue {
    public int scaleIndex;
    public byte mode;
    public boolean alternate;

    @Override
    public void read(ByteReader reader) {
        // The base data comes first in the stream, then these three fields in this order.
        super.read(reader);
        mode = reader.readByte();
        alternate = reader.readBoolean();
        scaleIndex = reader.readShort();
    }

    public abstract void update();
}
