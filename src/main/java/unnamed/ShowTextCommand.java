/*
 * Adds the text entry named by textIndex to the MessageLog, then continues the script.
 */
package unnamed;

public class ShowTextCommand extends Binding {

    public short  textIndex = 0;
    public byte   flag      = 0;
    public String text      = "<空>";

    @Override
    public void execute(GameAssets ga, DataHolder dh, Continuation continuation) {
        MessageLog.getInstance().add(ga.getTextName(textIndex));
        continuation.proceed();
    }

    @Override
    public void read(ByteReader reader) {
        // The flag byte comes before the index, in stream order.
        flag = reader.readByte();
        textIndex = reader.readShort();
    }

}
