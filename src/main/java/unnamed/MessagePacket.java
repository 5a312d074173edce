/*
 * Holds a message, a type byte and an id set through setData, and serializes them with ByteWriter
 * in a fixed field order.
 */
package unnamed;

/**
 * 消息报文
 */
public class MessagePacket extends ActionReader {
    String message;
    byte type;
    int id;
    public byte kind = 0;

    /**
     * 设置报文数据
     *
     * @param message
     * @param type
     * @param id
     */
    public void setData(String message, byte type, int id) {
        this.message = message;
        this.type = type;
        this.id = id;
    }

    /**
     * 将参数写入字节数组
     *
     * @return 报文字节
     */
    public byte[] toBytes() {
        ByteWriter packet = new ByteWriter();
        // A constant short 1 comes first, then type, message and id. The kind field is not
        // written.
        packet.writeShort(1);
        packet.writeByte(type);
        packet.writeString(message);
        packet.writeInt(id);
        return packet.toByteArray();

    }

}
