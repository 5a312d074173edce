/*
 * Reads a tagged operand from the level stream and resolves it to an int each time it is
 * evaluated.
 */
package unnamed;

/**
 * A value computed when a command runs. Stream form: a kind byte, then for kind 0 an int literal,
 * for kind 1 the index of a local value, for kind 2 the index of a scale slot (a short each).
 */
public class Expression {

    public byte kind;
    public int operand;

    public Expression() {
    }

    public void read(ByteReader reader) {
        kind = reader.readByte();
        // Only kind 0 reads an int; every other kind reads a short, and evaluate returns that
        // short as a literal for any kind other than 1 or 2.
        if (kind == 0) {
            operand = reader.readInt();
        } else {
            operand = reader.readShort();
        }
    }

    public int evaluate(int[] values) {
        switch (kind) {
            case 1:
                return values[operand];
            case 2:
                // The scale slot's float is truncated toward zero, so 2.9 gives 2.
                return (int) GameAssets.getInstance().getScale(operand);
            default:
                return operand;
        }
    }
}
