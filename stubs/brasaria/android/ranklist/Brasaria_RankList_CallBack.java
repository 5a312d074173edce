// Stand-in for the Brasaria rank-list SDK's campaign-query callback.
package brasaria.android.ranklist;

import org.json.JSONObject;

public abstract class Brasaria_RankList_CallBack {
	public abstract void Brasaria_Withoutcampaign(int code);

	public abstract void Brasaria_WithCampaign(JSONObject campaign);
}
