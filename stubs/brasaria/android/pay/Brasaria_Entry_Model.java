// Stand-in for the Brasaria SDK's shared model: the current activity, the signed-in user, the charge of the running
// purchase and the local init data.
package brasaria.android.pay;

import android.app.Activity;

public class Brasaria_Entry_Model {
	public static Activity mActivity;

	private static Brasaria_Entry_Model mModel;

	public Brasaria_UserInfo userInfo = new Brasaria_UserInfo();
	public Brasaria_ChargeInfo mChargeInfo = new Brasaria_ChargeInfo();
	public Brasaria_LocalInitData localInitData = new Brasaria_LocalInitData();

	public static Brasaria_Entry_Model getInstance() {
		if (mModel == null) {
			mModel = new Brasaria_Entry_Model();
		}
		return mModel;
	}
}
