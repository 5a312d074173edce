/*
 * Single store of keyframe sequences loaded from a stream; read replaces the whole contents, and
 * get returns null for ids out of range.
 */
package unnamed;

import java.util.Vector;

/**
 * The keyframe sequences of the level, sequence i under id i. Stream form: short count, then per
 * sequence a short keyframe count and the keyframes.
 */
public class SequenceStore {

    private static SequenceStore instance;
    private Vector sequences = new Vector();

    public static SequenceStore getInstance() {
        if (instance == null) {
            instance = new SequenceStore();
        }
        return instance;
    }

    public Object get(int id) {
        if (id < 0 || id >= sequences.size()) {
            return null;
        }
        return sequences.elementAt(id);
    }

    public void read(ByteReader reader) {
        // Cleared first, so a second read replaces the sequences rather than adding to them.
        sequences.removeAllElements();
        // Counts are signed shorts; a negative or zero count reads no entries and leaves the store
        // empty.
        short n = reader.readShort();
        for (int i = 0; i < n; i++) {
            KeyframeList seq = new KeyframeList();
            short k = reader.readShort();
            for (int j = 0; j < k; j++) {
                Keyframe kf = new Keyframe();
                // Each keyframe reads its own bytes, so the reader stays in step only if
                // Keyframe.read consumes exactly its entry.
                kf.read(reader);
                seq.addElement(kf);
            }
            sequences.addElement(seq);
        }
    }
}
