/*
 * Drives BaseActivity's campaign query, score upload and rank-list calls under Robolectric and
 * checks the float slots they use as status. Each call writes its first status right away. The
 * rest happens only after idle() drains the main looper, where the offline answer sets status 2,
 * writes lines under the log tag info, and on failure shows a toast. A campaign answer is
 * delivered by calling CampaignCallback directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import cn.zenvivik.BaseActivity;

/** The rank-list calls of BaseActivity through MessageHandler to the offline SDK. */
@RunWith(RobolectricTestRunner.class)
public class RankListTest {
    private BaseActivity activity;
    private GameAssets assets;

    @Before
    public void setUp() {
        // Eight zeroed float slots: queryCampaign uses 1 as status and 4 as id, and uploadScore
        // reads the score from 6 and writes its status to 5.
        assets = ShellFixture.slots(8);
        assets.textNames = new String[] {"", "", "Gold Cup", "old"};
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Clears the logs written while the activity starts, so get(0) below is the first line
        // logged by the call under test.
        ShadowLog.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void campaignQueryOfflineMarksNoCampaign() {
        assets.setScale(1, 5f);
        activity.queryCampaign(1, 4, 3);
        // Status 0 is written synchronously, before any posted work runs; the offline answer sets
        // it to 2 only after idle.
        assertEquals(0f, assets.getScale(1), 0f);
        idle();
        assertEquals(2f, assets.getScale(1), 0f);
    }

    @Test
    public void campaignIdAndNameAreStored() throws Exception {
        activity.queryCampaign(1, 4, 3);
        idle();
        // An actId of "7" is stored as 7.0 in slot 4 and the name at text index 3, and the status
        // becomes 1.
        new CampaignCallback(new MessageHandler(activity))
                .Brasaria_WithCampaign(new JSONObject("{\"actId\":\"7\",\"actName\":\"Cup\"}"));
        assertEquals(1f, assets.getScale(1), 0f);
        assertEquals(7f, assets.getScale(4), 0f);
        assertEquals("Cup", assets.textNames[3]);
    }

    @Test
    public void campaignWithBadIdKeepsOnlyThePresence() throws Exception {
        activity.queryCampaign(1, 4, 3);
        idle();
        // With "x7" the id slot stays 0 and the name at index 3 keeps "old", so only the presence
        // status 1 is recorded.
        new CampaignCallback(new MessageHandler(activity))
                .Brasaria_WithCampaign(new JSONObject("{\"actId\":\"x7\",\"actName\":\"Cup\"}"));
        assertEquals(1f, assets.getScale(1), 0f);
        assertEquals(0f, assets.getScale(4), 0f);
        assertEquals("old", assets.textNames[3]);
    }

    @Test
    public void scoreUploadOfflineFailsWithToast() {
        assets.setScale(6, 1250f);
        activity.uploadScore(6, 2, 5);
        assertEquals(0f, assets.getScale(5), 0f);
        idle();
        // The logged line shows the score from slot 6 as the integer 1250 and the rank text from
        // index 2.
        assertEquals("Brasaria_UploadScore score == 1250, rankInfo == Gold Cup",
                ShadowLog.getLogsForTag("info").get(0).msg);
        assertEquals(2f, assets.getScale(5), 0f);
        assertEquals("积分上传失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showRankListOpensTheOfflineList() {
        // Slot 7 starts at 5, so the assert below shows that the call resets it to 0 and shows no
        // toast.
        assets.setScale(7, 5f);
        activity.showRankList(0, 0, 7);
        idle();
        assertEquals("Brasaria_ShowRankList: offline", ShadowLog.getLogsForTag("info").get(0).msg);
        assertEquals(0f, assets.getScale(7), 0f);
        assertNull(ShadowToast.getLatestToast());
    }
}
