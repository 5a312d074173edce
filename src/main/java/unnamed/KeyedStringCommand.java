/*
 * Writes an encrypted string into a text slot. read takes a version byte, an op type, a source
 * slot for op 0 or 1, then the result slot. execute encrypts, with a fixed key and a fixed
 * four-character tag in front, either the integer form of a scale slot (op 0) or a named text (op
 * 1), then resumes the continuation.
 */
package unnamed;

public class KeyedStringCommand extends Binding {
    public byte version = 0;
    public short intSlot;
    public short resultSlot;
    public short strSlot;
    public byte opType; //0表示加密整数类，1表示加密字符串类

    @Override
    public void execute(GameAssets ga, DataHolder dataHolder, Continuation continuation) {
        switch (this.opType) {
            case 0:
                String prefix = String.valueOf((int) ga.getScale(intSlot));
                ga.textNames[resultSlot] = XxteaCipher.encryptText("03x4" + prefix, "your-16-char-key");
                break;
            case 1:
                String key = ga.getTextName(strSlot);
                ga.textNames[resultSlot] = XxteaCipher.encryptText("43c9" + key, "your-16-char-key");
                break;
            default:
                break;
        }
        continuation.proceed();
    }

    @Override
    public void read(ByteReader reader) {
        version = reader.readByte();
        opType = reader.readByte();
        switch (opType) {
            case 0:
                this.intSlot = reader.readShort();
                break;
            case 1:
                this.strSlot = reader.readShort();
                break;
            // Other op types read no source slot, so resultSlot follows directly after the op byte
            // and execute writes nothing.
            default:
                break;
        }
        this.resultSlot = reader.readShort();
    }
}
