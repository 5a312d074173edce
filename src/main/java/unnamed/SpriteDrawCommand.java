/*
 * Resolves four text indices to names and passes them with value to GameCallback.onSdkEvent, then
 * continues the script.
 */
package unnamed;

public class SpriteDrawCommand extends Binding {

    public short textA;
    public short textB;
    public short textC;
    public short textD;
    public short value;
    public byte flag = 0;

    @Override
    public void execute(GameAssets ga, DataHolder dh, Continuation continuation) {
        GameCallback.getInstance().onSdkEvent(ga.getTextName(textA), ga.getTextName(textB),
                ga.getTextName(textC), ga.getTextName(textD),
                value);
        continuation.proceed();
    }

    @Override
    public void read(ByteReader reader) {
        // Stream order is the flag byte, then five shorts: textA to textD, then value.
        flag = reader.readByte();
        textA = reader.readShort();
        textB = reader.readShort();
        textC = reader.readShort();
        textD = reader.readShort();
        value = reader.readShort();
    }

}
