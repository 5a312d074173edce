/*
 * Launches MainGame under Robolectric and checks what the shell does around the game: window
 * flags, the GL view as content, the wake lock and sounds across pause and resume, key and touch
 * routing, the progress dialog, the SDK exit callback, dialling and the clipboard. setUp clears
 * GameAppBase's static state, creates the activity and swaps in a listener that counts
 * init-success callbacks. It then drives the rest of the lifecycle, so every test starts from a
 * resumed, visible game. The tests then work on the same statics the activity uses, such as
 * GameAppBase.glView and the SDK callback listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.badlogic.gdx.backends.android.AndroidClipboard;
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;
import com.tencent.tmgp.project.race2.MainGame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

import brasaria.android.pay.Brasaria_Statics;
import cn.zenvivik.GameAppBase;

/** The launched MainGame (never destroyed: onDestroy ends the JVM). */
@RunWith(RobolectricTestRunner.class)
public class MainGameTest {
    /**
     * Kept so tests can step the lifecycle (pause, resume) after setUp has finished.
     */
    private ActivityController<MainGame> controller;
    private MainGame game;
    /**
     * Number of init-success callbacks seen by the listener installed in setUp.
     */
    private int initSuccess;
    /**
     * Number of pause calls on the fake sound registered in the first test.
     */
    private int soundPauses;

    @Before
    public void setUp() throws Exception {
        // Cleared so create() builds a new instance and view instead of finding statics left by an
        // earlier test.
        GameAppBase.instance = null;
        GameAppBase.glView = null;
        GameAppBase.initialized = false;
        ShellFixture.freshSdk();
        controller = Robolectric.buildActivity(MainGame.class).create();
        // The cast holds only if create() installed a SdkCallbackAdapter; the replacement reuses
        // its handler and overrides just the init-success callback.
        SdkCallbackAdapter adapter = (SdkCallbackAdapter) Brasaria_Statics.mCallBackListener;
        Brasaria_Statics.mCallBackListener = new SdkCallbackAdapter(adapter.handler) {
            @Override
            public void Brasaria_InitSuccess() {
                initSuccess++;
            }
        };
        // The listener is swapped between create() and these later steps; the first test's count
        // of one shows that the init success arrives after the swap.
        game = controller.start().postCreate(null).resume().visible().get();
    }

    @Test
    public void launchShowsGameViewFullScreenAndHoldsWakeLockWhileResumed() {
        // FLAG_FULLSCREEN is a single bit of the window flags, so the masked value must be
        // non-zero.
        assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The GL view must be the first child of the content frame.
        assertSame(GameAppBase.glView, ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(1, initSuccess);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        // A fake sound that always reports playing, so each pause of the game must call its pause.
        SoundManager.getInstance().add(new SoundResource("music") {
            @Override
            public boolean isPlaying() {
                return true;
            }

            @Override
            public void pause() {
                soundPauses++;
            }
        });

        controller.pause();
        // Pausing releases the wake lock and pauses every playing sound.
        assertFalse(lock.isHeld());
        assertEquals(1, soundPauses);
        controller.resume();
        assertTrue(lock.isHeld());
        controller.pause(); // no frame ran in between: the sounds are still paused
        assertEquals(1, soundPauses);
    }

    @Test
    public void backAndMenuReachGameCallbackOnceAsDownUpPair() {
        List<String> seen = new ArrayList<String>();
        // Replaces the view that key events reach with one that records each down and up by key
        // code.
        GameAppBase.glView = new GameSurfaceView(game, new FillResolutionStrategy()) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                seen.add("down" + keyCode);
                return super.onKeyDown(keyCode, event);
            }

            @Override
            public boolean onKeyUp(int keyCode, KeyEvent event) {
                seen.add("up" + keyCode);
                return super.onKeyUp(keyCode, event);
            }
        };
        List<Integer> keys = new ArrayList<Integer>();
        // Constructing the bridge is enough for it to receive key codes, as the second list shows.
        new GameAppBridge() {
            @Override
            public void onKeyDown(int keycode) {
                keys.add(keycode);
            }
        };
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        // This constructor sets a repeat count of 1; both back events here must be reported as
        // consumed.
        assertTrue(game.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1)));
        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        // Menu (82) and back (4) each reach the view once, as a down then an up, although back was
        // sent three times.
        assertEquals(Arrays.asList("down82", "up82", "down4", "up4"), seen);
        // The A key (29) reaches only the bridge, never the view.
        assertEquals(Arrays.asList(82, 4, 29), keys);
    }

    @Test
    public void touchOnGameViewDrivesAreaCondition() {
        // The params act as x, y, width and height: (110, 55) and (119, 59) lie inside 100..120 by
        // 50..60, while (130, 55) does not.
        ConstraintFilter area = new ConstraintFilter();
        area.params = new int[] {100, 50, 20, 10};
        GameAppBase.glView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 110, 55, 0));
        assertTrue(area.checkArea());
        GameAppBase.glView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 130, 55, 0));
        assertFalse(area.checkArea());
        GameAppBase.glView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 119, 59, 0));
        assertTrue(area.checkArea());
        // Lifting the finger ends the condition even at a point inside the area.
        GameAppBase.glView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 110, 55, 0));
        assertFalse(area.checkArea());
    }

    @Test
    public void progressDialogAndSdkExit() {
        game.notifyProgress(30);
        // notifyProgress posts its work to the main looper; idling runs that post so the dialog is
        // showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.progressDialog.isShowing());
        game.notifyDone();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(game.progressDialog.isShowing());

        // The SDK exit callback finishes the activity.
        Brasaria_Statics.mCallBackListener.Brasaria_ExitGame();
        assertTrue(game.isFinishing());
    }

    @Test
    public void phoneCommandOpensDiallerForItsNumber() {
        GameAssets assets = GameAssets.getInstance();
        // phoneIndex selects an entry of textNames; index 0 is left empty.
        assets.textNames = new String[] {"", "4008123123"};
        PhoneCallCommand call = new PhoneCallCommand();
        call.phoneIndex = 1;
        DataHolder holder = new DataHolder();
        // No commands follow, so the continuation has nothing to run after the call.
        holder.commands = new Binding[0];
        call.execute(assets, holder, new Continuation(holder, 0));
        // Robolectric records started activities instead of launching them.
        Intent dial = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number goes to the dialler as a tel: URI; nothing is called directly.
        assertEquals("tel:4008123123", dial.getDataString());
    }

    @Test
    public void clipboardCopySetsPrimaryClip() {
        // run() is called directly on the test thread.
        new ClipboardCopyTask(new AndroidClipboard(game), "abc").run();
        ClipboardManager clipboard = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("abc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
