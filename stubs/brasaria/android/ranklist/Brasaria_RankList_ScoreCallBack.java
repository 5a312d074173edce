// Stand-in for the Brasaria rank-list SDK's score-upload callback.
package brasaria.android.ranklist;

public abstract class Brasaria_RankList_ScoreCallBack {
	public abstract void Brasaria_ScoreFail(int reason);

	public abstract void Brasaria_ScoreSuccess();
}
