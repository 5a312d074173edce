/*
 * Runs the application's onCreate under Robolectric with a faked SIM operator. It checks the sim
 * type that onCreate records, the removal of a marker directory under external storage, and a
 * value saved under cum_cnunicom. setUp fakes operator 46001 and creates the marker with a child
 * directory before every test, so each test starts with the marker present. The last test switches
 * the operator and checks that the start logs its final line.
 */
package brasaria.android.channels.Info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import brasaria.android.pay.Brasaria_Statics;

/** The application's start-up in the app's own process. */
@RunWith(RobolectricTestRunner.class)
public class Brasaria_Channels_ApplicationTest {
    private Brasaria_Channels_Application app;
    private File marker;

    @Before
    public void setUp() throws Exception {
        app = (Brasaria_Channels_Application) RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46001");
        marker = new File(Environment.getExternalStorageDirectory(),
                "Android/data/" + app.getPackageName() + "/cache/.cnunicom");
        // mkdirs on the child creates the marker as well; it returns false if the directory is
        // already there, so the assertion fails on a leftover directory.
        assertTrue(new File(marker, "old").mkdirs());
    }

    @Test
    public void startSetsSimTypeAndDeletesUnicomCacheOnce() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app.onCreate();
        assertEquals("CUM", Brasaria_Statics.mSimType);
        assertFalse(marker.exists());
        // After the first start deletes the marker, a value is stored under cum_cnunicom. With
        // that value present, the second onCreate leaves the recreated marker in place.
        assertNotNull(Brasaria_Statics.GetDataFromPhone(app, "cum_cnunicom"));

        assertTrue(marker.mkdirs());
        app.onCreate();
        assertTrue(marker.exists());
    }

    @Test
    public void withoutExternalStorageNothingIsDeleted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        app.onCreate();
        assertEquals("CUM", Brasaria_Statics.mSimType);
        assertTrue(marker.exists());
        // With storage removed, the marker survives and no value is stored under the key.
        assertNull(Brasaria_Statics.GetDataFromPhone(app, "cum_cnunicom"));
    }

    /** The CMCC SDK's native library is not shipped; instrumenting the package makes its load a no-op. */
    @Test
    @Config(instrumentedPackages = "brasaria.android.channels.Info")
    public void chinaMobileStartReachesItsEnd() {
        // Operator 46000 makes the start record CMCC instead of CUM. The last message under tag
        // msg shows that onCreate ran to its end.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46000");
        app.onCreate();
        assertEquals("CMCC", Brasaria_Statics.mSimType);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("msg");
        assertEquals("Brasaria_Channels_Application end", logs.get(logs.size() - 1).msg);
    }
}
