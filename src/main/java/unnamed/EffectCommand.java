/*
 * Reads a mode, an optional expression, a table kind and an index from a byte stream. On execute
 * it looks up one ObjectList in one of seven GameAssets tables, then activates it, sets it to 0 or
 * sets it to the expression's value, and continues.
 */
package unnamed;

public class EffectCommand extends Binding {
    public int index, mode = 0;/*mode 0:activate  1:clear  2:value from expression  */
    public int kind = 0;
    public Expression extra;

    @Override
    public void execute(GameAssets assets, DataHolder dh, Continuation cont) {
        ObjectList values = null;
        // kind must be 0 to 6; any other value leaves values null.
        switch (kind) {
            case 0:
                values = GameAssets.getInstance().intProps.get(index);
                break;
            case 1:
                values = GameAssets.getInstance().boolProps.get(index);
                break;
            case 2:
                values = GameAssets.getInstance().sizeTable.get(index);
                break;
            case 3:
                values = GameAssets.getInstance().rectTable.get(index);
                break;
            case 4:
                values = GameAssets.getInstance().indexTable.get(index);
                break;
            case 5:
                values = GameAssets.getInstance().flagTable.get(index);
                break;
            case 6:
                values = GameAssets.getInstance().layerTable.get(index);
                break;
        }
        switch (mode) {
            case 0:
                values.activate();
                break;
            case 1:
                values.setValue(0);
                break;
            case 2:
                values.setValue(extra.evaluate(dh.values));
                break;
        }
        cont.proceed();
    }

    @Override
    public void read(ByteReader reader) {
        // The expression comes right after the mode byte, and only when mode is 2.
        mode = reader.readByte();
        if (mode == 2) {
            extra = new Expression();
            extra.read(reader);
        }
        boolean isNewType = false;
        kind = reader.readByte();
        // A kind byte of -1 marks the wide form: the real kind follows and the index is a short.
        // Otherwise the index is one unsigned byte, so 0xC8 gives 200.
        if (kind == -1) {
            isNewType = true;
            kind = reader.readByte();
        }
        if (isNewType) {
            index = reader.readShort();
        } else {
            index = reader.readByte() & 0xFF;
        }
    }
}
