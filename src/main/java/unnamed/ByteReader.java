/*
 * Decodes the level's binary data from a byte array and turns the checked IOException of
 * DataInputStream into RuntimeException, so callers need no try blocks. Scalars are read directly
 * and arrays as a short count followed by the elements. List arrays go through readListArray,
 * where the kind number picks the element decoder and DataValue elements are read back through
 * DataValue.readFrom on this same reader. The static helpers read a single value from any
 * InputStream.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Big-endian reader in the DataInputStream style. Array and list counts are shorts, and a negative
 * count stands for null. End of data is rethrown unchecked.
 */
public class ByteReader {

    private DataInputStream in;

    public ByteReader(byte[] data) {
        in = new DataInputStream(new ByteArrayInputStream(data));
    }

    /**
     * Each static helper wraps the stream afresh. DataInputStream does not read ahead, so the
     * stream is left just past the value.
     */
    public static short readShortFrom(InputStream is) throws IOException {
        return new DataInputStream(is).readShort();
    }

    public static short readUnsignedByteFrom(InputStream is) throws IOException {
        // Gives 0 to 255 as a short, so the byte 0xFF reads as 255, not -1.
        return (short) new DataInputStream(is).readUnsignedByte();
    }

    public static byte readByteFrom(InputStream is) throws IOException {
        return new DataInputStream(is).readByte();
    }

    public static String readUtf8From(InputStream is) throws IOException {
        // readUTF expects a two-byte length followed by that many bytes of modified UTF-8.
        return new DataInputStream(is).readUTF();
    }

    public byte readByte() {
        try {
            return in.readByte();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean readBoolean() {
        // Any non-zero byte counts as true, not only 1.
        return readByte() != 0;
    }

    public short readShort() {
        try {
            return in.readShort();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int readInt() {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public float readFloat() {
        // The four bytes are the raw IEEE 754 bits, as ByteWriter writes them.
        return Float.intBitsToFloat(readInt());
    }

    public String readUtf8() {
        try {
            return in.readUTF();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public byte[] readBytes() {
        // The count is a signed short, so an array holds at most 32767 elements, and a count of 0
        // gives an empty array, not null.
        short n = readShort();
        if (n < 0) {
            return null;
        }
        byte[] a = new byte[n];
        for (int i = 0; i < n; i++) {
            a[i] = readByte();
        }
        return a;
    }

    public short[] readShorts() {
        short n = readShort();
        if (n < 0) {
            return null;
        }
        short[] a = new short[n];
        for (int i = 0; i < n; i++) {
            a[i] = readShort();
        }
        return a;
    }

    public int[] readInts() {
        short n = readShort();
        if (n < 0) {
            return null;
        }
        int[] a = new int[n];
        for (int i = 0; i < n; i++) {
            a[i] = readInt();
        }
        return a;
    }

    public float[] readFloats() {
        short n = readShort();
        if (n < 0) {
            return null;
        }
        float[] a = new float[n];
        for (int i = 0; i < n; i++) {
            a[i] = readFloat();
        }
        return a;
    }

    public boolean[] readBooleans() {
        short n = readShort();
        if (n < 0) {
            return null;
        }
        boolean[] a = new boolean[n];
        for (int i = 0; i < n; i++) {
            a[i] = readBoolean();
        }
        return a;
    }

    public String[] readStrings() {
        short n = readShort();
        if (n < 0) {
            return null;
        }
        String[] a = new String[n];
        for (int i = 0; i < n; i++) {
            a[i] = readUtf8();
        }
        return a;
    }

    public short[][] readShortArrays() {
        short n = readShort();
        if (n < 0) {
            return null;
        }
        short[][] a = new short[n][];
        for (int i = 0; i < n; i++) {
            // Each row has its own count, so single rows may be null while the outer array is not.
            a[i] = readShorts();
        }
        return a;
    }

    public ListArray readIntListArray() {
        return readListArray(0);
    }

    public ListArray readBooleanListArray() {
        return readListArray(1);
    }

    public ListArray readShortListArray() {
        return readListArray(2);
    }

    public ListArray readIndexListArray() {
        return readListArray(3);
    }

    public ListArray readLayerListArray() {
        return readListArray(4);
    }

    /**
     * A short list count, then per list a short element count (negative for a null list) and the
     * elements of the given kind: 0 int, 1 boolean, 2 short, 3 ShortPair, 4 DataValue.
     */
    private ListArray readListArray(int kind) {
        ListArray la = new ListArray(readShort());
        for (int i = 0; i < la.lists.length; i++) {
            short n = readShort();
            // A negative count leaves slot i unassigned and reads no elements for it.
            if (n < 0) {
                continue;
            }
            ObjectList list = new ObjectList();
            for (int j = 0; j < n; j++) {
                // For kind 3, counts 1 and 2 followed by the shorts 5, 6, 7, 8 give one list
                // holding the pairs (5,6) and (7,8).
                switch (kind) {
                    case 0:
                        list.set(j, Integer.valueOf(readInt()));
                        break;
                    case 1:
                        list.set(j, Boolean.valueOf(readBoolean()));
                        break;
                    case 2:
                        list.set(j, Short.valueOf(readShort()));
                        break;
                    case 3:
                        ShortPair p = new ShortPair();
                        p.first = readShort();
                        p.second = readShort();
                        list.set(j, p);
                        break;
                    default:
                        // Kind 4 and any other value read a whole element, type byte and body, so
                        // nested elements come from the same stream.
                        list.set(j, DataValue.readFrom(this));
                        break;
                }
            }
            la.lists[i] = list;
        }
        return la;
    }
}
