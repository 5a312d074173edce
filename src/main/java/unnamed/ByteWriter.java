/*
 * Builds a byte array in memory through a DataOutputStream, in the layout ByteReader reads back.
 * It writes scalars, float and boolean arrays, and list arrays of ints or booleans. IOException is
 * rethrown unchecked.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The mirror of ByteReader: big-endian, short counts, -1 for a null array or list.
 */
public class ByteWriter {

    private ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private DataOutputStream out = new DataOutputStream(bytes);

    public ByteWriter() {
    }

    public void writeByte(int v) {
        try {
            // Only the low 8 bits of v are written; writeShort likewise keeps the low 16.
            out.writeByte(v);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeShort(int v) {
        try {
            out.writeShort(v);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeInt(int v) {
        try {
            out.writeInt(v);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeString(String s) {
        try {
            // writeUTF writes a two-byte length and then modified UTF-8. A string over 65535
            // encoded bytes throws, which surfaces here as RuntimeException.
            out.writeUTF(s);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeFloats(float[] a) {
        if (a == null) {
            writeShort(-1);
            return;
        }
        // ByteReader reads this count as a signed short, so it reads back only arrays of at most
        // 32767 elements; a longer one comes back negative and so null.
        writeShort(a.length);
        for (int i = 0; i < a.length; i++) {
            // floatToIntBits maps every NaN to one bit pattern; all other values round-trip
            // exactly.
            writeInt(Float.floatToIntBits(a[i]));
        }
    }

    public void writeBooleans(boolean[] a) {
        if (a == null) {
            writeShort(-1);
            return;
        }
        writeShort(a.length);
        for (int i = 0; i < a.length; i++) {
            writeByte(a[i] ? 1 : 0);
        }
    }

    public void writeIntListArray(ListArray la) {
        writeListArray(la, true);
    }

    public void writeBooleanListArray(ListArray la) {
        writeListArray(la, false);
    }

    /**
     * A short list count, then per list a short element count (-1 for a null list) and the
     * elements: ints, or booleans as bytes.
     */
    private void writeListArray(ListArray la, boolean ints) {
        writeShort(la.size());
        for (int i = 0; i < la.size(); i++) {
            ObjectList list = la.lists[i];
            if (list == null) {
                writeShort(-1);
                continue;
            }
            writeShort(list.count);
            for (int j = 0; j < list.count; j++) {
                if (ints) {
                    // Elements must be Integer here and Boolean in the boolean form; anything else
                    // throws ClassCastException.
                    writeInt(((Integer) list.get(j)).intValue());
                } else {
                    writeByte(((Boolean) list.get(j)).booleanValue() ? 1 : 0);
                }
            }
        }
    }

    public byte[] toByteArray() {
        // Returns a copy of everything written so far, so later writes do not change an array
        // already taken.
        return bytes.toByteArray();
    }
}
