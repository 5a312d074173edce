/*
 * Receives numbered messages on the main looper and turns them into SDK calls or progress-dialog
 * changes, so code on any thread can post work that touches the UI. The SDK's callback listener is
 * installed when the handler is built.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.zenvivik.BaseActivity;
import cn.zenvivik.GameAppBase;

import brasaria.android.pay.Brasaria_Entry;
import brasaria.android.pay.Brasaria_Statics;

/**
 * Runs the activity's posted work on the main thread. Built while the activity is constructed, so
 * the constructor must not touch its context.
 */
public class MessageHandler extends Handler {
    final BaseActivity activity;

    public MessageHandler(BaseActivity activity) {
        // Bound to the main looper explicitly, so handleMessage runs on the UI thread whichever
        // thread builds the handler.
        super(Looper.getMainLooper());
        this.activity = activity;
        // The listener is stored in a static field, so the handler built last is the one that
        // receives SDK callbacks.
        Brasaria_Statics.mCallBackListener = new SdkCallbackAdapter(this);
    }

    /**
     * 1 asks for the campaign, 3 uploads the score (slot value, rank-info text), 4 opens the rank
     * list, 5 shows the progress dialog at arg1 and 2 dismisses it. 1000 names no target and does
     * nothing.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            // The campaign result arrives later through a CampaignCallback that holds this
            // handler.
            Brasaria_Entry.getInstance(activity).Brasaria_GetCampaign(new CampaignCallback(this));
            break;
        case 3:
            GameAssets assets = GameAssets.getInstance();
            // The score is the slot's scale value truncated to int, so 1234.9 uploads as 1234.
            Brasaria_Entry.getInstance(activity).Brasaria_UploadScore(
                    (int) assets.getScale(BaseActivity.getScoreSlot(activity)),
                    assets.getTextName(BaseActivity.getRankInfoText(activity)), new ScoreCallback(this));
            break;
        case 4:
            Brasaria_Entry.getInstance(activity).Brasaria_ShowRankList();
            break;
        // The progress dialog is reached by casting the activity, so this case assumes it is a
        // GameAppBase.
        case 5:
            ((GameAppBase) activity).progressDialog.setProgress(msg.arg1);
            ((GameAppBase) activity).progressDialog.show();
            break;
        case 2:
            ((GameAppBase) activity).progressDialog.dismiss();
            break;
        default:
            break;
        }
    }
}
