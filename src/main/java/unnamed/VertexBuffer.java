/*
 * Backs AbstractBuffer with an int array. get reads at position and advances it, readByte keeps
 * only the low eight bits, and fill does nothing.
 */
package unnamed;

/**
 * An int buffer, e.g. for the texture ids GL hands out.
 */
public class VertexBuffer extends AbstractBuffer {
    public final int[] data;

    public VertexBuffer(int capacity) {
        super(capacity);
        data = new int[capacity];
    }

    public int get() {
        return data[position++];
    }

    @Override
    public byte readByte() {
        return (byte) get();
    }

    @Override
    public void fill() {
    }
}
