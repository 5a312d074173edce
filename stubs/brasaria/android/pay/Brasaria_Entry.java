// Stand-in for the Brasaria payment/sign-in SDK core (brasaria.android.pay.Brasaria_Entry). It loads the channel
// plug-in named by Brasaria_Channels_Info, logs what its init reports to the listener, forwards the lifecycle to it
// and hands each purchase to it. The rank-list service is offline: no campaign, the score upload fails, the rank
// list shows nothing.
package brasaria.android.pay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import brasaria.android.callback.Brasaria_CallBackListener;
import brasaria.android.callback.Brasaria_PayCallBack;
import brasaria.android.channels.Brasaria_Base_Charging;
import brasaria.android.channels.Info.Brasaria_Channels_Info;
import brasaria.android.ranklist.Brasaria_RankList_CallBack;
import brasaria.android.ranklist.Brasaria_RankList_ScoreCallBack;
import brasaria.tools.android.logs.Logs;

public class Brasaria_Entry {
	/** Answer code of the offline rank-list service. */
	private static final int OFFLINE = -1;

	private static Brasaria_Entry mEntry;

	public Brasaria_Jni brasaria_jni;
	private Brasaria_Base_Charging mChannel;

	/**
	 * The first call creates the instance and then initialises the channel, which calls back in here.
	 */
	public static Brasaria_Entry getInstance(Activity activity) {
		Brasaria_Entry_Model.mActivity = activity;
		if (mEntry == null) {
			mEntry = new Brasaria_Entry();
			mEntry.brasaria_jni = new Brasaria_Jni();
			Brasaria_Channels_Info info = new Brasaria_Channels_Info();
			try {
				mEntry.mChannel = (Brasaria_Base_Charging) Class.forName(
						info.getPackageName() + "." + info.getClassName()).newInstance();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			// While the channel initialises, its reports to the listener are logged ("SDK init: InitSuccess").
			final Brasaria_CallBackListener listener = Brasaria_Statics.mCallBackListener;
			Brasaria_Statics.mCallBackListener = (Brasaria_CallBackListener) Proxy.newProxyInstance(
					Brasaria_CallBackListener.class.getClassLoader(), new Class<?>[] {Brasaria_CallBackListener.class},
					new InvocationHandler() {
						@Override
						public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
							Logs.i("info", "SDK init: " + method.getName().replace("Brasaria_", "")
									+ (args == null ? "" : " " + args[0]));
							try {
								return method.invoke(listener, args);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
						}
					});
			mEntry.mChannel.Init();
			Brasaria_Statics.mCallBackListener = listener;
		}
		return mEntry;
	}

	public void Brasaria_onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void Brasaria_onConfigurationChanged(Configuration newConfig) {
		mChannel.onConfigurationChanged(newConfig);
	}

	public void Brasaria_onDestroy() {
		mChannel.Destroyed();
	}

	public void Brasaria_onPause() {
		mChannel.onPause();
	}

	public void Brasaria_onRestart() {
		mChannel.onRestart();
	}

	public void Brasaria_onResume() {
		mChannel.onResume();
	}

	public void Brasaria_onStart() {
		mChannel.onStart();
	}

	public void Brasaria_onStop() {
		mChannel.onStop();
	}

	/**
	 * On the UI thread, one purchase at a time: keeps the callback for its results, fills the charge
	 * info and lets the channel analyse and pay.
	 */
	public void Brasaria_Pay_Console(final String propId, final String price, final String currencyType,
			final String propName, final String virtualCoinUnit, final String propDes, final String virtualCoin,
			final Brasaria_PayCallBack callBack) {
		Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Brasaria_Statics.mPayCallBack = callBack;
				Brasaria_ChargeInfo info = Brasaria_Entry_Model.getInstance().mChargeInfo;
				info.propId = propId;
				info.currencyPrice = price;
				info.currencyType = currencyType;
				info.propName = propName;
				info.virtualCoinUnit = virtualCoinUnit;
				info.propDes = propDes;
				info.virtualCoin = virtualCoin;
				info.orderId = Brasaria_Statics.CreateRandomString(16);
				Logs.i("info", "Brasaria_Pay_Console propId == " + propId + ", price == " + price);
				if (mChannel.Analysis_ChargrInfo(null)) {
					mChannel.Pay();
				} else {
					Brasaria_Statics.PaymentFail(102);
				}
			}
		});
	}

	public void Brasaria_GetCampaign(Brasaria_RankList_CallBack callBack) {
		callBack.Brasaria_Withoutcampaign(OFFLINE);
	}

	public void Brasaria_UploadScore(int score, String rankInfo, Brasaria_RankList_ScoreCallBack callBack) {
		Logs.i("info", "Brasaria_UploadScore score == " + score + ", rankInfo == " + rankInfo);
		callBack.Brasaria_ScoreFail(OFFLINE);
	}

	public void Brasaria_ShowRankList() {
		Logs.i("info", "Brasaria_ShowRankList: offline");
	}
}
