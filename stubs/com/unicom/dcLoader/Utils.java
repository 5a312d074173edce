// Stand-in for China Unicom's billing SDK (com.unicom.dcLoader.Utils). There is no carrier here: a payment answers
// "failed" (flag 2) unless a test's own answerOnce call sets the flag of the next payment.
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {
	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String desc);
	}

	private static Utils mUtils;
	private int mNextFlag = 2;

	public static Utils getInstances() {
		if (mUtils == null) {
			mUtils = new Utils();
		}
		return mUtils;
	}

	/** For tests only: the flag the next payment answers with. */
	public void answerOnce(int flag) {
		mNextFlag = flag;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
	}

	public void pay(Context context, String code, UnipayPayResultListener listener) {
		int flag = mNextFlag;
		mNextFlag = 2;
		listener.PayResult(code, flag, 0, flag == 2 ? "no carrier" : "");
	}

	public void onResume(Context context) {
	}

	public void onPause(Context context) {
	}
}
