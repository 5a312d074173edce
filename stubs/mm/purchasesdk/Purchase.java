// Stand-in for China Mobile MM's purchase SDK (mm.purchasesdk.Purchase). There is no carrier here: an order finishes
// with a failure code unless a test's own answerOnce call sets the code of the next order.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	/** Not one of the MM success codes 102, 104 and 1001. */
	private static final int FAILED = 401;

	private static Purchase mPurchase;
	private int mNextCode = FAILED;

	public static Purchase getInstance() {
		if (mPurchase == null) {
			mPurchase = new Purchase();
		}
		return mPurchase;
	}

	/** For tests only: the code the next order finishes with. */
	public void answerOnce(int code) {
		mNextCode = code;
	}

	public void setAppInfo(String appId, String appKey, int mode) {
	}

	public void init(Context context, OnPurchaseListener listener) {
	}

	public void order(Context context, String paycode, int count, String extinfo, boolean nextCycle,
			OnPurchaseListener listener) {
		int code = mNextCode;
		mNextCode = FAILED;
		listener.onBillingFinish(code, null);
	}
}
