/*
 * Pay command: read loads an int amount, a UTF-8 order id and an int channel, in that order;
 * execute logs them, passes them to the PaySdk singleton, then resumes the continuation.
 */
package unnamed;

public class BaiduPayCommand extends Binding {
    public int payAmount;
    public String orderId;
    public int payChannel;
    @Override
    public void execute(GameAssets ga, DataHolder dataHolder, Continuation continuation) {
        System.out.println("baidu pay："+payAmount+" "+orderId+" "+payChannel);
        PaySdk.getInstance().pay(payAmount, orderId, payChannel);
        continuation.proceed();

    }

    @Override
    public void read(ByteReader reader) {
        payAmount = reader.readInt();
        orderId = reader.readUtf8();
        payChannel = reader.readInt();
    }
}
