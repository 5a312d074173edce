// Stand-in for the Brasaria SDK's offline fee table. Its file, offline_fee.cfg, is encrypted and not shipped, so
// mMap (price -> payShortName -> unit key -> chargeUnit) stays empty unless a test fills it.
package brasaria.android.pay;

import java.util.HashMap;
import java.util.Map;

public class Brasaria_OfflineManager {
	private static Brasaria_OfflineManager mManager;

	public HashMap<String, Object> mMap = new HashMap<String, Object>();

	public static Brasaria_OfflineManager getInstance() {
		if (mManager == null) {
			mManager = new Brasaria_OfflineManager();
		}
		return mManager;
	}

	public static class chargeUnit {
		public String chargeunitId;
		public Map<String, String> mMap_params = new HashMap<String, String>();
	}
}
