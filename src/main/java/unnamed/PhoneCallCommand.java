/*
 * Resolves phoneIndex to a text entry, prints it, hands it to PermissionChecker.checkSingle, then
 * continues the script.
 */
package unnamed;

public class PhoneCallCommand extends Binding {

    public short phoneIndex;
    public byte  flag = 0;

    @Override
    public void execute(GameAssets ga, DataHolder dh, Continuation continuation) {
        String s = ga.getTextName(phoneIndex);
        System.out.println("call phone:" + s);

        PermissionChecker.checkSingle(s);
        continuation.proceed();
    }

    @Override
    public void read(ByteReader reader) {
        // The flag byte comes before the index, in stream order.
        flag = reader.readByte();// 操作标记
        phoneIndex = reader.readShort();

    }

}
