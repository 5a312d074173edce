/*
 * Records the outcome of a score upload in the activity's score-result scale slot, 1.0 on success
 * and 2.0 on failure, then shows a short toast saying which.
 */
package unnamed;

import android.widget.Toast;

import cn.zenvivik.BaseActivity;

import brasaria.android.ranklist.Brasaria_RankList_ScoreCallBack;

class ScoreCallback extends Brasaria_RankList_ScoreCallBack {
    final MessageHandler handler;

    ScoreCallback(MessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void Brasaria_ScoreFail(int reason) {
        // The reason code is not stored; only the slot value records the outcome.
        GameAssets.getInstance().setScale(BaseActivity.getScoreResultSlot(handler.activity), 2.0f);
        Toast.makeText(handler.activity, "积分上传失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Brasaria_ScoreSuccess() {
        GameAssets.getInstance().setScale(BaseActivity.getScoreResultSlot(handler.activity), 1.0f);
        Toast.makeText(handler.activity, "积分上传成功", Toast.LENGTH_SHORT).show();
    }
}
