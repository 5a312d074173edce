/*
 * Checks the byte layout MessagePacket writes, and that a leading type byte of 11 makes
 * DataValue.readFrom build an element of type 11.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MessagePacketTest {

    @Test
    public void packetHoldsVersionTypeMessageAndId() {
        MessagePacket packet = new MessagePacket();
        // 70000 is beyond a short's range, so the id must be written as a full int.
        packet.setData("你好 hi", (byte) 3, 70000);
        ByteReader in = new ByteReader(packet.toBytes());
        // The layout is a short version of 1, a byte type, UTF-8 text, then an int id.
        assertEquals(1, in.readShort());
        assertEquals(3, in.readByte());
        assertEquals("你好 hi", in.readUtf8());
        assertEquals(70000, in.readInt());

        // The packet factory consumes the leading short and makes nothing.
        ByteReader again = new ByteReader(packet.toBytes());
        assertNull(ActionReader.readAction(again));
        // Reading the type 3 next shows that readAction took exactly the two-byte short.
        assertEquals(3, again.readByte());
    }

    @Test
    public void simpleMessageIsElementType11() {
        ByteWriter w = new ByteWriter();
        // The leading byte is the tag that readFrom reports back as the type id.
        w.writeByte(11);
        w.writeByte(12);
        w.writeShort(0);
        w.writeByte(12);
        w.writeShort(0);
        assertEquals(11, DataValue.readFrom(new ByteReader(w.toByteArray())).getTypeId());
    }
}
