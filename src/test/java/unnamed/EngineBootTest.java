/*
 * Boots the game activity under Robolectric and checks how the engine, surface renderer, audio and
 * input are wired together. launch() clears the previous app instance and engine, builds the
 * activity, then creates the static renderer's surface and sizes it to 1280x720 by hand. frame()
 * advances the fake clock and draws one frame, which is how every test drives the engine loop.
 * Probe counts lifecycle calls, so the tests can see how elapsed time becomes fixed update steps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import cn.zenvivik.AndroidDriver;
import cn.zenvivik.GameAppBase;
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
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class EngineBootTest {

    /**
     * init sets running so that later frames may update, and update checks that every step is
     * exactly 0.025 seconds.
     */
    static class Probe extends GameState {
        int inits, updates, renders;

        public void init() {
            inits++;
            Engine.getInstance().running = true;
        }

        public void update(float dt) {
            assertEquals(0.025f, dt, 0);
            updates++;
        }

        public void render(RenderContext rc) {
            renders++;
        }
    }

    ActivityController<MainGame> app;
    Probe state = new Probe();

    @Before
    public void launch() {
        // Every media source gets a 1000 ms duration, so the media player shadow can prepare the
        // sounds the game loads.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Drops the previous test's app and engine so setup builds fresh ones.
        GameAppBase.instance = null;
        if (Engine.getInstance() != null) Engine.getInstance().destroy();
        app = Robolectric.buildActivity(MainGame.class).setup();
        // The renderer is static and gets no GL here, so surface creation and size are driven
        // directly with null arguments.
        GameSurfaceView.renderer.onSurfaceCreated(null, null);
        GameSurfaceView.renderer.onSurfaceChanged(null, 1280, 720);
    }

    static void frame(long millis) {
        // Under Robolectric this advances the fake clock, so millis is exactly the time the next
        // frame sees.
        SystemClock.sleep(millis);
        GameSurfaceView.renderer.onDrawFrame(null);
    }

    @Test
    public void launchWiresThePlatformAndTheEngineRunsTheGivenState() {
        assertTrue(PlatformFactory.getInstance() instanceof AndroidBackend);
        assertTrue(GameCallback.getInstance() instanceof GameAppBridge);
        assertTrue(GameAppBase.glView.game instanceof AndroidDriver);
        assertEquals(1280, Engine.getInstance().display.width);
        assertEquals(720, Engine.getInstance().display.height);

        frame(0);
        Engine.getInstance().setState(state);
        // The first frame after setState only runs init. Its 100 ms is not replayed as updates.
        frame(100);
        assertEquals(1, state.inits);
        assertEquals(0, state.updates);
        // 60 ms gives two 25 ms steps with 10 ms left over, and the next 15 ms tops that up to 25
        // for a third. Every frame renders once, including the init frame.
        frame(60);
        frame(15);
        assertEquals(1, state.inits);
        assertEquals(3, state.updates);
        assertEquals(3, state.renders);

        // The frame with running false renders without updating, and its 100 ms is not carried
        // over: the 10 ms frame after re-enabling adds no update.
        Engine.getInstance().running = false;
        frame(100);
        Engine.getInstance().running = true;
        frame(10);
        assertEquals(3, state.updates);
        assertEquals(5, state.renders);
    }

    @Test
    public void firstFrameAfterResumeRearmsPauseAndResumesOnlyWhatWasPlaying() {
        SoundEffect playing = AudioLoader.loadSound("/snd/a.ogg");
        // Both sounds come from the same file, but only the first is played, so resume can be
        // checked against each one.
        SoundEffect idle = AudioLoader.loadSound("/snd/a.ogg");
        playing.play(0f);
        Engine.getInstance().setState(state);
        frame(0);

        // Pausing stops the playing sound and deactivates the view. The 1000 ms frame while paused
        // draws nothing, leaving the render count at 1.
        app.pause();
        assertFalse(playing.isPlaying());
        assertFalse(GameAppBase.glView.active);
        frame(1000);
        app.resume();
        assertTrue(Engine.getInstance().resumed);
        assertEquals(1, state.renders);

        // The first frame after resume clears resumed and paused but runs no update, so the paused
        // second is not replayed. Only the sound that was playing at pause restarts.
        frame(10);
        assertFalse(Engine.getInstance().resumed);
        assertFalse(GameAppBase.glView.paused);
        assertEquals(0, state.updates);
        assertTrue(playing.isPlaying());
        assertFalse(idle.isPlaying());

        // A second pause sets paused again, which shows the first frame after resume rearmed it.
        app.pause();
        assertFalse(playing.isPlaying());
        assertTrue(GameAppBase.glView.paused);
    }

    @Test
    public void keysAndTouchesGoToTheGameCallback() {
        List<String> got = new ArrayList<>();
        // The anonymous bridge is not stored anywhere. Constructing it is what makes it receive
        // the events below.
        new GameAppBridge() {
            public void onKeyDown(int key) {
                got.add("key " + key);
            }

            public void onTouchDown(int x, int y, int p) {
                got.add("down " + x + " " + y + " " + p);
            }

            public void onTouchDragged(int x, int y, int p) {
                got.add("drag " + x + " " + y + " " + p);
            }

            public void onTouchUp(int x, int y, int p) {
                got.add("up " + x + " " + y + " " + p);
            }
        };
        app.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Key up is not forwarded, so only the two key-down codes arrive: 4 and 23.
        app.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        app.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        GameSurfaceView view = GameAppBase.glView;
        // Touch coordinates reach the callback as ints, with 10.7 becoming 10. Pointer index 0 is
        // the last argument.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10.7f, 20, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 12, 22, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 12, 22, 0));
        assertEquals(Arrays.asList("key 4", "key 23", "down 10 20 0", "drag 12 22 0", "up 12 22 0"), got);
    }

    @Test
    public void rankGoesToTheOfflineScoreUploadAndExitFinishes() {
        GameAssets ga = GameAssets.getInstance();
        // A level with three float slots and one text name, "rank", in name group 1.
        ga.readLevel(new ByteReader(LevelBytes.level(w -> {
            w.writeFloats(new float[3]);
            for (int i = 0; i < 5; i++) {
                w.writeShort(0);
            }
            w.writeInt(0);
        }, new String[][] {{}, {"rank"}}, null, null, null)));
        ga.setScale(0, 5);
        GameCallback.getInstance().submitRank((short) 0, (short) 0, (short) 2);
        // The rank result is posted to the main looper, so it must be idled before scale slot 2
        // shows the submitted 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ga.getScale(2), 0);

        GameCallback.getInstance().exit(0);
        // exit(0) finishes the activity.
        assertTrue(app.get().isFinishing());
    }
}
