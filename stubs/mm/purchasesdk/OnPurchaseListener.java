// Stand-in for China Mobile MM's purchase listener interface (mm.purchasesdk.OnPurchaseListener).
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterDownload();

	void onBillingFinish(int code, HashMap result);

	void onAfterApply();

	void onBeforeDownload();

	void onBeforeApply();

	void onUnsubscribeFinish(int result);

	void onQueryFinish(int code, HashMap result);

	void onInitFinish(int code);
}
