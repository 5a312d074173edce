/*
 * Runs one charging channel that picks one of four payment SDK paths from the SIM type and an
 * offline fee table, then reports the outcome through Brasaria_Statics. Init decrypts
 * offline_fee.cfg from assets and sets up Purchase only for a CMCC SIM whose table lists
 * YIDONGMMSDK; it also starts Brasaria_4C_Jscmcc for CMCC or EgamePay for CTM. Analysis_ChargrInfo
 * must run before Pay: it finds the charge unit for the current price, stores that unit's code in
 * one of the code fields and sets mPayType, which Pay then switches on. Pay fills sdkOrderId and
 * chargeTime, which the asynchronous success callbacks read later when syncing the order.
 */
package brasaria.android.channels.m4c;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import com.unicom.dcLoader.Utils;

import java.util.HashMap;
import java.util.Map;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.json.JSONArray;
import org.json.JSONObject;

import brasaria.android.channels.Brasaria_Base_Charging;
import brasaria.android.pay.Brasaria_Entry;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_OfflineManager;
import brasaria.android.pay.Brasaria_SSID_Info;
import brasaria.android.pay.Brasaria_SendOrderLog;
import brasaria.android.pay.Brasaria_Sixtytwo;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.view.Brasaria_Toast;
import brasaria.tools.android.logs.Logs;

public class Brasaria_4C_Charging extends Brasaria_Base_Charging {
	/**
	 * Values of mPayType, each naming the SDK path Pay takes; 0x00 means no charge unit was chosen
	 * yet.
	 */
	private static final int PayType_cmcc = 0x01;//mm支付
	private static final int PayType_cum = 0x02;//联通支付
	private static final int PayType_ctm = 0x03;//天翼支付
	private static final int PayType_jscmcc = 0x04;//移动基地
	
	/**
	 * Each of these four holds the code taken from one charge unit's params, read only by the
	 * matching Pay case; Analysis_ChargrInfo overwrites them only on a match, so an old value can
	 * remain.
	 */
	private String mm_Pay_Code = "";
	private String mBillingIndex = "";
	private String mVacCustomCode = "";
	private String mEgame_Prop_Alias = "";
	/**
	 * Set only when a lookup succeeds, so after a failed lookup it keeps the previous path.
	 */
	private int mPayType = 0x00;
	
	@Override
	public void Init() {
		try {
			// GET_META_DATA is needed so that info.metaData carries the mmAppId and mmAppKey
			// entries read below.
			ApplicationInfo info = Brasaria_Entry_Model.mActivity.getPackageManager().getApplicationInfo(
					Brasaria_Entry_Model.mActivity.getPackageName(), PackageManager.GET_META_DATA);   
			
			if(info != null) {
				String fileContent = null;
				String Default_chargeInfos = null;
				JSONObject jsonobject = new JSONObject();
				// Without the asset, Default_chargeInfos stays null and the Purchase setup below
				// is skipped.
				if(Brasaria_Statics.FileIsExist_Assets("offline_fee.cfg")) {
					fileContent = Brasaria_Statics.getFile_Assets("offline_fee.cfg");
					// The asset holds DES-encrypted text; the decrypted result must parse as a
					// JSON array, or the exception aborts Init before the success callback.
					Default_chargeInfos = Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).brasaria_jni.DecryptByDESFromKey(fileContent);
					JSONArray jsonarray = new JSONArray(Default_chargeInfos);
					// Wrapped under "data" because Analysis_Default_CheckMM reads the array by
					// that key.
					jsonobject.put("data", jsonarray);
				}
				if("CMCC".equals(Brasaria_Statics.mSimType) && (Default_chargeInfos != null) && Analysis_Default_CheckMM(jsonobject)) {
					// This throws if metaData or the value is missing or shorter than three
					// characters. The catch below then skips Brasaria_InitSuccess.
					mmAppId = info.metaData.getString("mmAppId").substring(0x03);//应用id需要去掉前三位
					mmAppKey = info.metaData.getString("mmAppKey");
					Logs.i("info", "mmAppId == " + mmAppId + ", mmAppKey == " + mmAppKey);
					Purchase.getInstance().setAppInfo(mmAppId, mmAppKey, 1);
					// mOnPurchaseListener is shared by init and order; its onInitFinish only logs
					// the code.
					Purchase.getInstance().init(Brasaria_Entry_Model.mActivity, mOnPurchaseListener);
				}
			}
			
			//移动基地mm基地	
			if("CMCC".equals(Brasaria_Statics.mSimType)) {
				//添加基地初始化
				Brasaria_4C_Jscmcc.getInstance().init(Brasaria_Entry_Model.mActivity);
			}else if("CTM".equals(Brasaria_Statics.mSimType)) {
				// A CTM SIM gets EgamePay set up here; a CUM SIM needs no init step in this
				// method.
				EgamePay.init(Brasaria_Entry_Model.mActivity);
			}
			// Reached only if every step above succeeded, so any exception means the caller never
			// hears of success or failure.
			Brasaria_Statics.mCallBackListener.Brasaria_InitSuccess();
		}catch(Exception e) {
			e.printStackTrace();
			Logs.e("info", "4c sdk init fail, e == " + e);
		}
	}

	@Override
	public boolean Login() {
		// This channel has no login of its own.
		return false;
	}

	@Override
	public boolean Pay() {
		String tempStr = Brasaria_Statics.getTimeDate(); 
		// Strips every '-', ' ' and ':' from the timestamp and appends two random characters; for
		// example "A-B C:D" gives "ABCD" plus two characters.
		sdkOrderId = tempStr.replaceAll("-", "").replaceAll(" ", "").replaceAll(":", "") + Brasaria_Statics.CreateRandomString(0x02);
		Logs.i("info", "sdkOrderId == " + sdkOrderId);
		// Read again rather than reused, so it may differ from the time used for sdkOrderId.
		chargeTime = Brasaria_Statics.getTimeDate();
		Logs.i("info", "chargeTime == " + chargeTime);
		try {
			switch(mPayType) {
			case PayType_cmcc:
				// For this path the order log is sent before the order starts; the CUM and CTM
				// paths send it after launching payment.
				new Brasaria_SendOrderLog().SendOrderLog();
				// channelId must parse as a long, or NumberFormatException reaches the catch
				// below; extinfo is the converted channel id followed by chargeunitId.
				String acc = Brasaria_Sixtytwo.TentoN(Long.parseLong(Brasaria_Entry_Model.getInstance().localInitData.channelId));
				String extinfo = acc + chargeunitId;
				Logs.i("info", "extra == " + extinfo);
				Purchase.getInstance().order(Brasaria_Entry_Model.mActivity, mm_Pay_Code, 1, extinfo, true, mOnPurchaseListener);
				break;
			case PayType_cum:
				
				// Only the last three characters are passed, for example "AB12345" gives "345"; a
				// code shorter than three throws and is reported as failure 102.
				String customcode = mVacCustomCode.substring(mVacCustomCode.length()-0x03, mVacCustomCode.length());
				Logs.i("info", "Pay, PayType_cum, customcode == " + customcode);
				Utils.getInstances().pay(Brasaria_Entry_Model.mActivity, customcode, new Utils.UnipayPayResultListener() {
					
					@Override
					public void PayResult(final String paycode, final int flag, final int flag2, String desc) {
						Logs.i("info", "paycode == " + paycode + ", flag1 == " + flag + ", flag2 == " + flag2 + ", desc == " + desc);
						final boolean isorder;
						// flag 1 is success, 3 is reported as 103, and any other flag shows a
						// toast with the SDK's description and reports 102.
						switch(flag) {
						case 1:
							Brasaria_Statics.PaymentSuccess(true, flag, 1);
							isorder = true;
							if(1 == flag) {
								// The order sync runs off the calling thread and reads sdkOrderId,
								// chargeTime and chargeunitId when it starts.
								new Thread(new Runnable() {
									@Override
									public void run() {
										new Brasaria_SSID_Info().SynSSID(Brasaria_Entry_Model.getInstance().mChargeInfo.getCurrencyPrice(),
												Brasaria_Entry_Model.getInstance().mChargeInfo.getCurrencyType(),
												Brasaria_Entry_Model.getInstance().mChargeInfo.getPropId(),
												Brasaria_Entry_Model.getInstance().mChargeInfo.getPropName(),
												Brasaria_Entry_Model.getInstance().userInfo.getUserID(),
												Brasaria_Entry_Model.getInstance().mChargeInfo.getVirtualCoinUnit(), 
												Brasaria_Entry_Model.getInstance().mChargeInfo.getVirtualCoin(),
												Brasaria_Entry_Model.getInstance().mChargeInfo.getOrderId(),
												sdkOrderId,
												chargeTime,
												chargeunitId, isorder);
									}
								}).start();
							}
							break;
						case 3:
							Brasaria_Statics.PaymentFail(103);
							break;
						default:	
							String failstr = Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_pay_fail");
							Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, failstr + "[" + desc + "]", 0);
							Brasaria_Statics.PaymentFail(102);
							break;
						}
					}
				});
				new Brasaria_SendOrderLog().SendOrderLog();
				break;
			case PayType_ctm:
				// Egame receives the alias of the chosen charge unit and the description of the
				// current prop.
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("toolsAlias", mEgame_Prop_Alias);
				params.put("toolsDesc", Brasaria_Entry_Model.getInstance().mChargeInfo.getPropDes());
				
				EgamePay.pay(Brasaria_Entry_Model.mActivity, params, new EgamePayListener() {
					@Override
					public void paySuccess(Map<String, String> params) {
						Brasaria_Statics.PaymentSuccess();
						new Thread(new Runnable() {
							@Override
							public void run() {
								new Brasaria_SSID_Info().SynSSID(Brasaria_Entry_Model.getInstance().mChargeInfo.getCurrencyPrice(),
										Brasaria_Entry_Model.getInstance().mChargeInfo.getCurrencyType(),
										Brasaria_Entry_Model.getInstance().mChargeInfo.getPropId(),
										Brasaria_Entry_Model.getInstance().mChargeInfo.getPropName(),
										Brasaria_Entry_Model.getInstance().userInfo.getUserID(),
										Brasaria_Entry_Model.getInstance().mChargeInfo.getVirtualCoinUnit(), 
										Brasaria_Entry_Model.getInstance().mChargeInfo.getVirtualCoin(),
										Brasaria_Entry_Model.getInstance().mChargeInfo.getOrderId(),
										sdkOrderId,
										chargeTime,
										chargeunitId, true);
							}
						}).start();
					}
					
					@Override
					public void payFailed(Map<String, String> params, int errorCode) {
						// Every error code is reported the same way, as 102.
						Brasaria_Statics.PaymentFail(102);
					}
					
					@Override
					public void payCancel(Map<String, String> params) {
						Brasaria_Statics.PaymentFail(103);
					}
				});
				new Brasaria_SendOrderLog().SendOrderLog();
				break;
			case PayType_jscmcc:
				// This path delegates entirely, including the order log and the result callbacks.
				Brasaria_4C_Jscmcc.getInstance().pay(mBillingIndex, chargeunitId);
				break;
			// Reached when mPayType is still 0x00; nothing is launched and no failure is reported,
			// yet true is returned.
			default:
				break;
			}	
			return true;
		}catch(Exception e) {
			e.printStackTrace();
			Logs.e("info", "4C Pay is error, e == " + e);
			Brasaria_Statics.PaymentFail(102);
			String failstr = Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_pay_fail");
			Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, failstr, 0);
		}
		return true;
	}

	@Override
	public void Goto_UserCenter() {}

	@Override
	public void Destroyed() {}

	@Override
	public void SwitchAccount() {}

	@Override
	public void logout() {}

	@Override
	public boolean Analysis_ChargrInfo(JSONObject jsObject) {
		// Cleared first so a unit from an earlier call cannot be paid again when this lookup
		// fails.
		chargeunitId = null;
		boolean isok = false;
		if(jsObject == null) {
			Logs.i("info", "offine analysis");
			//离线下的解析
			if(Brasaria_OfflineManager.getInstance().mMap.size() > 0) {
				@SuppressWarnings("unchecked")
				HashMap<String, Object> map_payShortNames = (HashMap<String, Object>) 
										Brasaria_OfflineManager.getInstance().mMap.get(Brasaria_Entry_Model.getInstance().mChargeInfo.getCurrencyPrice());
				if(map_payShortNames == null) {
					Logs.i("info", "price is not found in offline_fee.cfg");
					return false;
				}
				
				Brasaria_OfflineManager.chargeUnit mchargeUnit = null;
				@SuppressWarnings("unchecked") 
				HashMap<String, Object> map_chargeUnits = null;
				if("CMCC".equals(Brasaria_Statics.mSimType)) {
					map_chargeUnits = (HashMap<String, Object>) map_payShortNames.get("YIDONGMMSDK");
					// The MM paycode is used only when YIDONGMMSDK exists and IsJscmccPay is
					// false; otherwise the base SDK table and then UNIPAYSDK are tried.
					if(map_chargeUnits != null && !Brasaria_Statics.IsJscmccPay(Brasaria_Entry_Model.mActivity)) {//MMSDK的paycode
						// A table with one unit must key it as "gamepropId" and serves every prop;
						// with more units, the key must equal the current prop id, for example two
						// units keyed by prop ids pick the one matching getPropId().
						if(map_chargeUnits.size() == 0x01) {
							mchargeUnit = (Brasaria_OfflineManager.chargeUnit) map_chargeUnits.get("gamepropId");
						}else {
							mchargeUnit = (Brasaria_OfflineManager.chargeUnit) 
										map_chargeUnits.get(Brasaria_Entry_Model.getInstance().mChargeInfo.getPropId());
						}
						if(mchargeUnit != null) {
							try {
								// A missing "paycode" or chargeunitId throws on trim; the catch
								// leaves isok false.
								mm_Pay_Code = mchargeUnit.mMap_params.get("paycode").trim();
								mPayType = PayType_cmcc;
								chargeunitId = mchargeUnit.chargeunitId.trim();
								isok = true;
							}catch(Exception e) {
								e.printStackTrace();
							}
						}
					}else {//基地的paycode					
						// For a CMCC SIM whose UNIPAYSDK fallback is taken, payment goes through
						// the same path as CUM.
						map_chargeUnits = (HashMap<String, Object>) map_payShortNames.get("YOUXIJIDIDANJISDK");
						
						if(map_chargeUnits == null) {
							//当YOUXIJIDIDANJISDK为null时就会去获取UNIPAYSDK
							map_chargeUnits = (HashMap<String, Object>) map_payShortNames.get("UNIPAYSDK");
							if(map_chargeUnits != null && map_chargeUnits.size() > 0x00) {
								if(map_chargeUnits.size() == 0x01) {
									mchargeUnit = (Brasaria_OfflineManager.chargeUnit) map_chargeUnits.get("gamepropId");
								}else {
									mchargeUnit = (Brasaria_OfflineManager.chargeUnit) 
												map_chargeUnits.get(Brasaria_Entry_Model.getInstance().mChargeInfo.getPropId());
								}
								if(mchargeUnit != null) {			
									try {
										mVacCustomCode = mchargeUnit.mMap_params.get("customCode").trim();
										chargeunitId = mchargeUnit.chargeunitId.trim();
										isok = true;
										mPayType = PayType_cum;
									}catch(Exception e) {
										e.printStackTrace();
									}
								}
							}
						}else {
							// An empty table reaches the else branch, where the prop lookup
							// returns null and the method returns false.
							if(map_chargeUnits.size() == 1) {
								mchargeUnit = (Brasaria_OfflineManager.chargeUnit) map_chargeUnits.get("gamepropId");
							}else {
								mchargeUnit = (Brasaria_OfflineManager.chargeUnit) map_chargeUnits.get(Brasaria_Entry_Model.getInstance().mChargeInfo.getPropId());
							}
							if(mchargeUnit != null) {
								try {
									// consumecode becomes mBillingIndex; Brasaria_4C_Jscmcc later
									// rejects it if shorter than three characters.
									mBillingIndex = mchargeUnit.mMap_params.get("consumecode").trim();
									mPayType = PayType_jscmcc;
									chargeunitId = mchargeUnit.chargeunitId.trim();
									isok = true;
								}catch(Exception e) {
									e.printStackTrace();
								}
							}
						}
					}
				}else if("CUM".equals(Brasaria_Statics.mSimType)) {					
					// A CUM SIM has a single source, UNIPAYSDK, with no fallback.
					map_chargeUnits = (HashMap<String, Object>) map_payShortNames.get("UNIPAYSDK");
					if(map_chargeUnits != null && map_chargeUnits.size() > 0x00) {
						if(map_chargeUnits.size() == 0x01) {
							mchargeUnit = (Brasaria_OfflineManager.chargeUnit) map_chargeUnits.get("gamepropId");
						}else {
							mchargeUnit = (Brasaria_OfflineManager.chargeUnit) 
										map_chargeUnits.get(Brasaria_Entry_Model.getInstance().mChargeInfo.getPropId());
						}
						if(mchargeUnit != null) {			
							try {
								mVacCustomCode = mchargeUnit.mMap_params.get("customCode").trim();
								chargeunitId = mchargeUnit.chargeunitId.trim();
								isok = true;
								mPayType = PayType_cum;
							}catch(Exception e) {
								e.printStackTrace();
							}
						}
					}
				}else if("CTM".equals(Brasaria_Statics.mSimType)) {
					// The Egame table is preferred; when it is absent, UNIPAYSDK is used and
					// mPayType becomes PayType_cum, so a CTM SIM then pays through Utils.
					map_chargeUnits = (HashMap<String, Object>) map_payShortNames.get("DIANXINAIYOUXIDANJISDK");
					if(map_chargeUnits == null) {
						map_chargeUnits = (HashMap<String, Object>) map_payShortNames.get("UNIPAYSDK");
						if(map_chargeUnits != null && map_chargeUnits.size() > 0x00) {
							if(map_chargeUnits.size() == 0x01) {
								mchargeUnit = (Brasaria_OfflineManager.chargeUnit) map_chargeUnits.get("gamepropId");
							}else {
								mchargeUnit = (Brasaria_OfflineManager.chargeUnit) map_chargeUnits.get(
										Brasaria_Entry_Model.getInstance().mChargeInfo.getPropId());
							}
							if(mchargeUnit != null) {			
								try {
									mVacCustomCode = mchargeUnit.mMap_params.get("customCode").trim();
									chargeunitId = mchargeUnit.chargeunitId.trim();
									isok = true;
									mPayType = PayType_cum;
								}catch(Exception e) {
									e.printStackTrace();
								}
							}
						}
					}else {
						if(map_chargeUnits.size() == 1) {
							mchargeUnit = (Brasaria_OfflineManager.chargeUnit) map_chargeUnits.get("gamepropId");
						}else {
							mchargeUnit = (Brasaria_OfflineManager.chargeUnit) map_chargeUnits.get(
									Brasaria_Entry_Model.getInstance().mChargeInfo.getPropId());
						}
						if(mchargeUnit != null) {
							try {
								// Stored as mEgame_Prop_Alias and sent to EgamePay as toolsAlias.
								mEgame_Prop_Alias = mchargeUnit.mMap_params.get("prop_alias").trim();
								mPayType = PayType_ctm;
								chargeunitId = mchargeUnit.chargeunitId.trim();
								isok = true;
							}catch(Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
		}
		Logs.i("info", "4C, mPayType == " + mPayType);
		return isok;
	}

	@Override
	public void ShowFloatFrame() {}

	@Override
	public void CloseFloatFrame() {}

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onResume() {
		if("CTM".equals(Brasaria_Statics.mSimType)) {
			// Lifecycle events are forwarded only for CTM and CUM SIMs; CMCC needs none here.
			EgameAgent.onResume(Brasaria_Entry_Model.mActivity);
		}else if("CUM".equals(Brasaria_Statics.mSimType)) {
			Utils.getInstances().onResume(Brasaria_Entry_Model.mActivity);
		}
	}

	@Override
	public void onRestart() {
	}

	@Override
	public void onPause() {
		if("CTM".equals(Brasaria_Statics.mSimType)) {
			EgameAgent.onPause(Brasaria_Entry_Model.mActivity);
		}else if("CUM".equals(Brasaria_Statics.mSimType)) {
			Utils.getInstances().onPause(Brasaria_Entry_Model.mActivity);
		}
	}

	@Override
	public String GetEnableInterface() {
		// All three flags are false for this channel.
		return Brasaria_Statics.GetEnableInterface(false, false, false);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {}
	
	private String mmAppId;
	private String mmAppKey;
	/**
	 * sdkOrderId and chargeTime are set by Pay; chargeunitId is set by Analysis_ChargrInfo and
	 * read by Pay and its callbacks.
	 */
	private String sdkOrderId;
	private String chargeunitId;
	private String chargeTime;

	/**
	 * Shared by Purchase init and order; only onBillingFinish and onInitFinish act.
	 */
	private OnPurchaseListener mOnPurchaseListener = new OnPurchaseListener() {
		@Override
		public void onAfterDownload() {}
		
		@Override
		public void onBillingFinish(final int code, final HashMap result) {
			Logs.i("info", "4C Pay mm result, code == " + code);
			// The result is passed on from the UI thread.
			Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					// Codes 102, 104 and 1001 count as success; every other code is reported as
					// failure 102.
					if(code == 102 
							|| code == 104 
							|| code == 1001) {
						Brasaria_Statics.PaymentSuccess();
					}else {
						Brasaria_Statics.PaymentFail(102);
					}
				}
			});
			
		}

		@Override
		public void onAfterApply() {}

		@Override
		public void onBeforeDownload() {}

		@Override
		public void onBeforeApply() {}

		@Override
		public void onUnsubscribeFinish(int result) {}

		@Override
		public void onQueryFinish(int code, HashMap result) {}

		@Override
		public void onInitFinish(int code) {
			Logs.i("info", "4C Init mm result, code == " + code);
		}
	};

	/**
	 * Returns true if any operator of the first "data" entry has payShortName YIDONGMMSDK; later
	 * entries are not checked, and any missing key or parse error gives false.
	 */
	private boolean Analysis_Default_CheckMM(JSONObject jsObject) {
		try {
			JSONArray data_jsonarray = jsObject.getJSONArray("data");
			JSONObject json_format = data_jsonarray.getJSONObject(0x00);
			JSONArray chargeunit_jsonarray = json_format.getJSONArray("operators");
			// Stops at the first match, so duplicates do not matter.
			for(int i = 0x00; i < chargeunit_jsonarray.length(); i++) {
				String payShortName = chargeunit_jsonarray.getJSONObject(i).getString("payShortName");
				Logs.i("msg", "payShortName == " + payShortName);
				if("YIDONGMMSDK".equals(payShortName)) {
					return true;
				}
			}
		}catch(Exception e) {
			e.printStackTrace();
			Logs.e("info", "Analysis_Default is error, e == " + e);
		}
		return false;
	}
}
