/*
 * Skips one block in the reader by reading its bytes and discarding them.
 */
package unnamed;

/**
 * Level data that no code reads yet; read as one opaque block so the stream stays aligned.
 */
public class ExtraData {

    public static void read(ByteReader reader) {
        reader.readBytes();
    }
}
