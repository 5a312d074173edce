// Stand-in for the Brasaria SDK's shared statics: SIM type, small storage helpers, assets, time and random strings,
// and the relay of pay results to the callback kept by Brasaria_Pay_Console.
package brasaria.android.pay;

import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import brasaria.android.callback.Brasaria_CallBackListener;
import brasaria.android.callback.Brasaria_PayCallBack;

public class Brasaria_Statics {
	private static final String PREFS = "brasaria";
	private static final String CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

	public static String mSimType;
	public static Brasaria_CallBackListener mCallBackListener;
	static Brasaria_PayCallBack mPayCallBack;

	/**
	 * "CMCC", "CUM" or "CTM" by the SIM operator code, null for any other.
	 */
	public static String getSimType(Context context) {
		String op = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		if ("46000".equals(op) || "46002".equals(op) || "46004".equals(op) || "46007".equals(op)
				|| "46008".equals(op)) {
			return "CMCC";
		} else if ("46001".equals(op) || "46006".equals(op) || "46009".equals(op)) {
			return "CUM";
		} else if ("46003".equals(op) || "46005".equals(op) || "46011".equals(op)) {
			return "CTM";
		}
		return null;
	}

	public static byte[] GetDataFromPhone(Context context, String key) {
		String value = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
		return value == null ? null : value.getBytes();
	}

	public static void SaveDataToPhone(Context context, String key, String value) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	public static String GetSDCardPath() {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return Environment.getExternalStorageDirectory().getPath();
		}
		return null;
	}

	public static boolean FileIsExist_Assets(String name) {
		try {
			Brasaria_Entry_Model.mActivity.getAssets().open(name).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static String getFile_Assets(String name) {
		try {
			InputStream in = Brasaria_Entry_Model.mActivity.getAssets().open(name);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (IOException e) {
			return null;
		}
	}

	public static String getTimeDate() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public static String CreateRandomString(int length) {
		Random random = new Random();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < length; i++) {
			sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
		}
		return sb.toString();
	}

	/**
	 * The stand-in has no SDK config file, so every key is absent.
	 */
	public static String get_cfg_value(String key) {
		return null;
	}

	public static boolean IsJscmccPay(Context context) {
		return false;
	}

	public static String GetEnableInterface(boolean login, boolean userCenter, boolean floatFrame) {
		return (login ? "1" : "0") + (userCenter ? "1" : "0") + (floatFrame ? "1" : "0");
	}

	public static void PaymentSuccess() {
		mPayCallBack.Brasaria_PaySuccess();
	}

	public static void PaymentSuccess(boolean isorder, int code, int flag) {
		mPayCallBack.Brasaria_PaySuccess();
	}

	public static void PaymentFail(int code) {
		mPayCallBack.Brasaria_PayFail(code);
	}
}
