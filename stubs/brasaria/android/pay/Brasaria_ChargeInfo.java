// Stand-in for the Brasaria SDK's charge record of the running purchase, filled by Brasaria_Pay_Console.
package brasaria.android.pay;

public class Brasaria_ChargeInfo {
	String propId;
	String currencyPrice;
	String currencyType;
	String propName;
	String propDes;
	String virtualCoinUnit;
	String virtualCoin;
	String orderId;

	public String getPropId() {
		return propId;
	}

	public String getCurrencyPrice() {
		return currencyPrice;
	}

	public String getCurrencyType() {
		return currencyType;
	}

	public String getPropName() {
		return propName;
	}

	public String getPropDes() {
		return propDes;
	}

	public String getVirtualCoinUnit() {
		return virtualCoinUnit;
	}

	public String getVirtualCoin() {
		return virtualCoin;
	}

	public String getOrderId() {
		return orderId;
	}
}
