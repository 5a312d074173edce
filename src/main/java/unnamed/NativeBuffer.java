/*
 * Holds GL upload data in a direct ByteBuffer. put and readByte move the AbstractBuffer position,
 * and buffer() copies that position and limit into the java.nio view before GL reads it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A direct, native-order byte buffer for GL uploads, with AbstractBuffer's position and limit.
 */
public class NativeBuffer extends AbstractBuffer {
    public final ByteBuffer data;

    public NativeBuffer(int capacity) {
        super(capacity);
        data = ByteBuffer.allocateDirect(capacity).order(ByteOrder.nativeOrder());
    }

    public void put(byte b) {
        // An absolute put, so the java.nio position stays apart from this class's own until
        // buffer() syncs them.
        data.put(position++, b);
    }

    /** The java.nio view from position to limit, as GL reads it. */
    public ByteBuffer buffer() {
        // limit is set before position because java.nio throws when a new position exceeds the
        // current limit.
        data.limit(limit);
        data.position(position);
        return data;
    }

    @Override
    public byte readByte() {
        return data.get(position++);
    }

    @Override
    public void fill() {
    }
}
