package unnamed;

import cn.zenvivik.BaseActivity;

import org.json.JSONObject;

import brasaria.android.ranklist.Brasaria_RankList_CallBack;

/**
 * Records the campaign lookup in scale values. The campaign slot gets 2.0 when there is no
 * campaign and 1.0 when there is one.
 */
class CampaignCallback extends Brasaria_RankList_CallBack {
    final MessageHandler handler;

    CampaignCallback(MessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void Brasaria_Withoutcampaign(int code) {

        GameAssets.getInstance().setScale(BaseActivity.getCampaignSlot(handler.activity), 2.0f);
    }

    @Override
    public void Brasaria_WithCampaign(JSONObject campaign) {
        try {
            GameAssets.getInstance().setScale(BaseActivity.getCampaignSlot(handler.activity), 1.0f);
            // actId must parse as an integer. If a key is missing or the id is not numeric, the
            // exception skips the remaining stores, but the 1.0 is already set.
            String actId = campaign.getString("actId");
            String actName = campaign.getString("actName");
            int id = Integer.parseInt(actId);
            int previousId = (int) GameAssets.getInstance().getScale(BaseActivity.getCampaignIdSlot(handler.activity));
            // The id is stored as a float, so ids above 2^24 lose precision.
            GameAssets.getInstance().setScale(BaseActivity.getCampaignIdSlot(handler.activity), (float) id);
            // The campaign name goes into textNames at the campaign-name index.
            GameAssets.getInstance().textNames[BaseActivity.getCampaignNameText(handler.activity)] = actName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
