// Stand-in for China Mobile's game-base billing SDK (cn.cmgame.billing.api.GameInterface). There is no carrier here:
// a billing request answers "failed" (2) unless a test's own answerOnce call sets the result of the next request.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;

public class GameInterface {
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	private static int mNextResult = 2;

	/** For tests only: the result code the next billing request answers with. */
	public static void answerOnce(int resultCode) {
		mNextResult = resultCode;
	}

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Context context, boolean isRepeated, boolean useSms, String billingIndex,
			String cpParam, IPayCallback callback) {
		int resultCode = mNextResult;
		mNextResult = 2;
		callback.onResult(resultCode, billingIndex, null);
	}
}
