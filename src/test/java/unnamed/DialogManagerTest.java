package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import cn.zenvivik.GameAppBase;
import com.tencent.tmgp.project.race2.MainGame;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogManagerTest {

    @Test
    public void dialogsShowTheAskedButtonsAndCloseAfterTheirTimeout() {
        GameAppBase.instance = Robolectric.buildActivity(MainGame.class).get();
        DialogManager.getInstance().show("t", "m", "", "f", 0, false, false, true, "no", "ok", false, true);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("m\nf", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals("no", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        // A timeout closes the dialog.
        DialogManager.getInstance().show("t", "m", "h", "f", 2000, true, true, false, "no", "ok", true, true);
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(dialog.isShowing());
    }
}
