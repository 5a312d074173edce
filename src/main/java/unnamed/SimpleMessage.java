package unnamed;

public class SimpleMessage extends MessageBase {
    @Override
    public int getType() {
        return 11;
    }

    @Override
    public void readFrom(ByteReader reader) {
        super.readFrom(reader);
        // 无额外字段
    }
}
