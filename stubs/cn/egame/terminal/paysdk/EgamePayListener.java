// Stand-in for China Telecom Egame's pay listener interface (cn.egame.terminal.paysdk.EgamePayListener).
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {
	void paySuccess(Map<String, String> params);

	void payFailed(Map<String, String> params, int errorCode);

	void payCancel(Map<String, String> params);
}
