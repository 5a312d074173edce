/*
 * An element that reads its base fields and then two ModuleSprite views from the stream, holds an
 * int state, and steps both views on update.
 */
package unnamed;

/**
 * An element with a normal and a selected view. Stream form: the base fields, then the normal
 * and the selected view as elements.
 */
public class MessageBase extends DataValue {

    public ModuleSprite normalView;
    public ModuleSprite selectedView;
    public int state;

    @Override
    public void read(ByteReader reader) {
        super.read(reader);
        // Reads in stream order, normal view first; the cast throws if the stream holds another
        // element type here.
        normalView = (ModuleSprite) DataValue.readFrom(reader);
        selectedView = (ModuleSprite) DataValue.readFrom(reader);
    }

    public void setState(int state) {
        this.state = state;
    }

    public void update() {
        // Both views must have been read first, or this throws a NullPointerException.
        normalView.update(1);
        selectedView.update(1);
    }
}
