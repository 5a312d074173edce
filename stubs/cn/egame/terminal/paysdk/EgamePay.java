// Stand-in for China Telecom Egame's pay SDK (cn.egame.terminal.paysdk.EgamePay). There is no carrier here: every
// payment fails.
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
	private static final int FAILED = -1;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		listener.payFailed(params, FAILED);
	}
}
