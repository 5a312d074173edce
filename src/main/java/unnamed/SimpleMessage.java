/*
 * Message with type id 11 whose read adds nothing to the base fields.
 */
package unnamed;

public class SimpleMessage extends MessageBase {
    @Override
    public int getTypeId() {
        return 11;
    }

    @Override
    public void read(ByteReader reader) {
        super.read(reader);
        // 无额外字段
    }
}
