// Stand-in for China Telecom Egame's pay SDK (cn.egame.terminal.paysdk.EgamePay). There is no carrier here: a
// payment fails unless a test's own answerOnce call sets the answer of the next payment.
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
	private static final int FAILED = -1;
	private static final int PAID = 0;
	private static int mNextCode = FAILED;

	/** For tests only: the answer of the next payment, 0 = paySuccess, else payFailed with this code. */
	public static void answerOnce(int code) {
		mNextCode = code;
	}

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		int code = mNextCode;
		mNextCode = FAILED;
		if (code == PAID) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, code);
		}
	}
}
