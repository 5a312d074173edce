// Stand-in for the Brasaria SDK's order sync with its server; there is no server, so nothing is sent.
package brasaria.android.pay;

public class Brasaria_SSID_Info {
	public void SynSSID(String currencyPrice, String currencyType, String propId, String propName, String userID,
			String virtualCoinUnit, String virtualCoin, String orderId, String sdkOrderId, String chargeTime,
			String chargeunitId, boolean isorder) {
	}
}
