/*
 * Consumes one readBytes block from the level stream and keeps it as is, so the stream stays
 * aligned.
 */
package unnamed;

/**
 * Level data that no code reads yet; kept as one opaque block so the stream stays aligned.
 */
public class PhysicsDef {

    public byte[] data;

    public void read(ByteReader reader) {
        data = reader.readBytes();
    }
}
