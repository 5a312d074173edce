/*
 * Copies a result from the current view into a boolean script variable, then continues the script.
 */
package unnamed;

/**
 * 存储数据指令
 */
public class StoreValueCommand extends Binding {

    public int varIndex;// 变量索引
    public int sourceIndex;// 数据源索引
    public byte mode = 0;// 模式 0x00 布尔数据来自当前界面的结果

    @Override
    public void execute(GameAssets ga, DataHolder dh, Continuation continuation) {

        // With no current view nothing is stored, but the continuation still runs.
        if (ViewContext.current != null) {
            // Only mode 0 is handled, storing the view's boolean result; other modes store
            // nothing.
            switch (mode) {
                case 0x00:
                    ga.boolFlags[varIndex] = ViewContext.current.getBooleanResult();
                    break;
            }
        }
        continuation.proceed();
    }

    @Override
    public void read(ByteReader reader) {
        mode = reader.readByte();
        // varIndex must fall within ga.boolFlags when execute runs.
        varIndex = reader.readShort();
        sourceIndex = reader.readShort();
    }

}
