/*
 * Builds a fresh entry from one readBytes block of the stream; read here is a static factory
 * rather than an instance method.
 */
package unnamed;

/**
 * Item data that no code reads yet; kept as one opaque block so the stream stays aligned.
 */
public class ItemEntry {

    public byte[] data;

    public static ItemEntry read(ByteReader reader) {
        ItemEntry e = new ItemEntry();
        e.data = reader.readBytes();
        return e;
    }
}
