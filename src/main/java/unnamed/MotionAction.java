/*
 * Base for motion commands: read takes the shared header and then calls readExtraParams, which
 * subclasses override for their own fields; update and onReverse act on the actor.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

/**
 * A command that sets its actor moving. Stream form: origin mode byte, the target x, target y and
 * speed scale slots as shorts, then the subclass's own params.
 */
public abstract class MotionAction extends Binding {

    public byte originMode;
    public short targetXId, targetYId, speedId;
    /**
     * These are not read from the stream; only code outside read can set them.
     */
    public float span, progress;
    public Vector2 startPoint = new Vector2();
    public Vector2 endPoint = new Vector2();

    public abstract void update(DataValue actor);

    public abstract void onReverse(DataValue actor, float x, float y, boolean flag);

    @Override
    public void read(ByteReader reader) {
        // Field order here is the stream order; reading out of order misaligns every field that
        // follows.
        originMode = reader.readByte();
        targetXId = reader.readShort();
        targetYId = reader.readShort();
        speedId = reader.readShort();
        readExtraParams(reader);
    }

    /**
     * Empty here, for motions that carry no parameters of their own.
     */
    public void readExtraParams(ByteReader reader) {
    }
}
