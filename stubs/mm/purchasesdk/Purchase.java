// Stand-in for China Mobile MM's purchase SDK (mm.purchasesdk.Purchase). There is no carrier here: every order
// finishes with a failure code.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	/** Not one of the MM success codes 102, 104 and 1001. */
	private static final int FAILED = 401;

	private static Purchase mPurchase;

	public static Purchase getInstance() {
		if (mPurchase == null) {
			mPurchase = new Purchase();
		}
		return mPurchase;
	}

	public void setAppInfo(String appId, String appKey, int mode) {
	}

	public void init(Context context, OnPurchaseListener listener) {
	}

	public void order(Context context, String paycode, int count, String extinfo, boolean nextCycle,
			OnPurchaseListener listener) {
		listener.onBillingFinish(FAILED, null);
	}
}
