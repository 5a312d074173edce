/*
 * Stores the raw bytes that reader.readBytes returns for one emitter entry; reset does nothing.
 */
package unnamed;

/**
 * Level data that no code reads yet; kept as one opaque block so the stream stays aligned.
 */
public class Emitter {

    public byte[] data;

    public void read(ByteReader reader) {
        data = reader.readBytes();
    }

    /**
     * An emitter keeps no run state yet, so there is nothing to clear.
     */
    public void reset() {
    }
}
