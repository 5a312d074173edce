/*
 * Wraps GameInterface behind a lazily created single instance for the CMCC base billing path. init
 * is called from Brasaria_4C_Charging.Init for a CMCC SIM; pay builds an extra string from an
 * eight-character user token, or the opid config value otherwise, followed by chargeunitId padded
 * to eight characters, bills the last three characters of the billing index, and maps the result
 * codes onto Brasaria_Statics.
 */
package brasaria.android.channels.m4c;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_SendOrderLog;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.logs.Logs;

public class Brasaria_4C_Jscmcc {
	
	private static Brasaria_4C_Jscmcc mBrasaria_4C_Jscmcc;
	
	public static Brasaria_4C_Jscmcc getInstance() {
		if(mBrasaria_4C_Jscmcc == null) {
			mBrasaria_4C_Jscmcc = new Brasaria_4C_Jscmcc();
		}
		return mBrasaria_4C_Jscmcc;
	}
	
	public void init(Activity act) {
		GameInterface.initializeApp(act);
		Logs.i("msg", "Brasaria_4C_Jscmcc init success");
	}
	
	public void pay(String mBillingIndex, final String chargeunitId) {
		Logs.i("info", "mBillingIndex = " + mBillingIndex);
		// A null index or one shorter than three characters cannot yield a subCode and is reported
		// as -4.
		if((mBillingIndex == null) || !(mBillingIndex.length() >= 0x03)) {    
			Logs.i("info", "paycode is error");
			Brasaria_Statics.PaymentFail(-4);
			return;
		}
		
		String ext = null;
		String userToken = Brasaria_Entry_Model.getInstance().userInfo.getUserToken();
		
		//userToken不是8位时改用opid作为前缀
		if(userToken == null || userToken.length() != 8) {
			userToken = Brasaria_Statics.get_cfg_value("opid");
			ext = userToken + addZerospite(chargeunitId);
		}else {
			ext = userToken + addZerospite(chargeunitId);
		}
		
		Logs.i("info", "jscmcc pay ext == " + ext);
		// For example "00112" gives "112".
		String subCode = mBillingIndex.substring(mBillingIndex.length()-0x03, mBillingIndex.length());
		Logs.i("info", "doBilling subCode = " + subCode);
		GameInterface.doBilling(Brasaria_Entry_Model.mActivity, true, true, subCode, ext, new GameInterface.IPayCallback() { 
		    @Override 
		    public void onResult(int resultCode, String billingIndex, Object obj) { 
		        // 1 is success, 2 is reported as 102, 3 as 103, and any other code as -4.
		        switch (resultCode) {  
		        case 1:  //成功
		        	Brasaria_Statics.PaymentSuccess(true, resultCode, 0x01);
		            break;  
		        case 2:  //失败
		        	Brasaria_Statics.PaymentFail(102);
		            break;  
		        case 3://取消
		        	Brasaria_Statics.PaymentFail(103);
		            break;  
		        default:
		        	Brasaria_Statics.PaymentFail(-4);
		            break;  
		        }					
			}
		});
		
		// Sent right after billing starts, before the callback runs.
		new Brasaria_SendOrderLog().SendOrderLog();
	}
	
	//左侧补0至8位
	private String addZerospite(String addstring) {
		// Left-pads with zeros to eight characters, for example "123" gives 8-3=5 and becomes
		// "00000123"; eight or more characters return unchanged, and null throws.
		int addstrleng = addstring.length();
		switch(8 - addstrleng) {
		case 1:
			addstring = "0" + addstring;
			break;
		case 2:
			addstring = "00" + addstring;
			break;
		case 3:
			addstring = "000" + addstring;
			break;
		case 4:
			addstring = "0000" + addstring;
			break;
		case 5:
			addstring = "00000" + addstring;
			break;
		case 6:
			addstring = "000000" + addstring;
			break;
		case 7:
			addstring = "0000000" + addstring;
			break;			
		}
		return addstring;
	}
}
