/*
 * Reads a list of scripts from the level stream, each into a fresh DataHolder in turn, and hands
 * them out by index.
 */
package unnamed;

/**
 * A list of scripts that run one after another. Stream form: short count, then each DataHolder.
 */
public class ActionList {

    public DataHolder[] actions;

    public DataHolder getAction(int i) {
        return actions[i];
    }

    public void read(ByteReader reader) {
        // A negative count makes this allocation throw NegativeArraySizeException.
        actions = new DataHolder[reader.readShort()];
        for (int i = 0; i < actions.length; i++) {
            actions[i] = new DataHolder();
            actions[i].read(reader);
        }
    }
}
