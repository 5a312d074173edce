// Stand-in for the Baidu build's pay SDK facade. There is no such SDK here: a payment is logged and grants nothing.
package unnamed;

public class PaySdk {
    private static PaySdk instance;

    public static PaySdk getInstance() {
        if (instance == null) {
            instance = new PaySdk();
        }
        return instance;
    }

    public void pay(int amount, String orderId, int channel) {
        System.out.println("PaySdk: no pay service, nothing granted");
    }
}
