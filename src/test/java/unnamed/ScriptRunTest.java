/*
 * Runs a hand-built level through GameAssets and checks the side effects of its script commands.
 * LevelBytes writes the header, five string tables, two entities of commands and the later tables.
 * The GameCallback and a MusicTrack subclass record exits, rank submits, SDK events and music play
 * and stop into events. runEntity(0) runs entity 0's commands. UI work appears only when the main
 * looper idles, and the dialog timeout only after idleFor. triggerEvent, a button click and
 * applyKeyframes then cover the remaining path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LevelBytes.cmd;

import android.app.AlertDialog;
import android.hardware.Sensor;
import android.os.Looper;
import android.view.View;
import cn.zenvivik.GameAppBase;
import com.tencent.tmgp.project.race2.MainGame;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScriptRunTest {

    /**
     * Filled by the callback and music overrides in call order; the events assert pins that order.
     */
    final List<String> events = new ArrayList<>();

    /**
     * Boxing helpers, so cmd receives a Short or a Byte object instead of an Integer.
     */
    static Short s(int v) {
        return (short) v;
    }

    static Byte b(int v) {
        return (byte) v;
    }

    @Test
    public void scriptsRunTheirCommandsInOrderUntilAConditionFails() {
        GameAppBase.instance = Robolectric.buildActivity(MainGame.class).get();
        // Neither object is kept in a local; the events assert shows the callback is reached after
        // construction alone.
        new AndroidBackend(GameAppBase.instance);
        new GameCallback() {
            public void onIdle(int i) {
            }

            public void onTouchDown(int x, int y, int pointer) {
            }

            public void onTouchUp(int x, int y, int pointer) {
            }

            public void onTouchDragged(int x, int y, int pointer) {
            }

            public void onSdkEvent(String a, String b, String c, String d, int code) {
                events.add("sdk " + a + b + c + d + code);
            }

            public void onResume() {
            }

            public void onKeyDown(int keycode) {
            }

            public void exit(int code) {
                events.add("exit " + code);
            }

            public void submitRank(short scoreSlot, short rank, short resultSlot) {
                events.add("rank " + scoreSlot + rank + resultSlot);
            }
        };
        GameAssets ga = GameAssets.getInstance();
        // Header: four float slots, 219 flags (so index 218, asserted later, is the last one), two
        // int lists holding 1 and 2, then zero counts.
        ga.readLevel(new ByteReader(LevelBytes.level(w -> {
            w.writeFloats(new float[4]);
            w.writeBooleans(new boolean[219]);
            LevelBytes.lists(w, true, new int[] {1, 2}, new int[0]);
            w.writeInt(0);
            w.writeShort(0);
            w.writeInt(0);
        }, new String[][] {{}, {"hi", "10086", "", ""}, {}, {}, {"x.mid"}}, w -> {
            w.writeInt(2);
            // Entity 0 holds the chain of commands runEntity executes; entity 1 holds a single
            // command of type 3 with its own texts.
            LevelBytes.entity(w, cmd(11, b(0), s(0)), cmd(3, b(0), "", "", "", "", true, 2000, false, false, s(0), s(0), s(2),
                    s(0), s(1), s(0), false, true), cmd(4, b(2), b(0), 9, b(0), b(0)), cmd(16, b(0), s(0), s(1), b(0)),
                    cmd(17, b(3), s(0)), cmd(6, b(0), b(1), s(0), s(2)), cmd(12, true), cmd(19, s(0)), cmd(14, b(0)),
                    cmd(12, false), cmd(19, s(0)), cmd(9, b(0), s(1), s(2), s(3)), cmd(18, b(0), s(7)),
                    cmd(13, b(0), s(0), s(0), s(0), s(0), s(5)), cmd(7, b(0), s(1)), cmd(2, b(0), s(3)), cmd(5, b(0)),
                    cmd(1, 100, "o1", 2), cmd(8, b(0), b(0), 3f, 4f), cmd(10, b(0), 1), cmd(20, b(0), s(1), s(2), s(3)),
                    cmd(21, s(0)), cmd(21, s(1), b(0)), cmd(11, b(0), s(1)));
            LevelBytes.entity(w, cmd(3, b(0), "t", "m", "h", "f", false, 0, true, true, s(0), s(0), s(0), s(0), s(1),
                    s(0), true, true));
        }, w -> {
            w.writeShort(0);
            LevelBytes.lists(w, false, new int[] {5});
            LevelBytes.lists(w, false, new int[] {6});
            w.writeShort(0);
            LevelBytes.lists(w, false, new int[] {1});
            w.writeShort(0);
        }, w -> {
            w.writeShort(1);
            w.writeShort(1);
            LevelBytes.entity(w, cmd(15, b(0), s(5), s(0)));
        })));
        // Slot 0 becomes a MusicTrack whose play and stop only record, and it is added to
        // SoundManager so manager-wide calls reach it as well.
        ga.resources[0] = new MusicTrack("m_bg.ogg") {
            public void play() {
                events.add("play");
            }

            public void stop() {
                events.add("stop");
            }
        };
        SoundManager.getInstance().add(ga.resources[0]);
        GameScene scene = new GameScene();
        scene.view = new SceneView();
        Scene.current = scene;
        // Entity 0's action 0 gets a plain actor, so the direction the script gives it can be read
        // back.
        DataValue actor = new DataValue();
        ga.entities[0].getAction(0).actor = actor;
        ga.setScale(1, 90);
        // An accelerometer reading of (1, 2, 3) is delivered before the run, so any command that
        // reads the input already sees it.
        VectorInput.getInstance().onSensorChanged(SensorEventBuilder.newBuilder(
                ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), new float[] {1, 2, 3}).build());

        ga.runEntity((short) 0);
        // The dialog and the toast are posted to the main looper, so they exist only after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();

        // A modal dialog without OK, whose empty hint is left out, closes after its timeout.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("hi\nhi", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals("10086", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        assertTrue(dialog.isShowing());
        // Advancing 2000 ms matches the 2000 in the first type-3 command, which is what closes the
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(dialog.isShowing());
        assertTrue(ShadowToast.showedToast("hi"));
        assertEquals(1, ShadowToast.shownToastCount());
        // The asserts that follow read back the state the commands left: lists, table counts, an
        // encrypted text name, the callback order, the dial intent and the view and actor values.
        assertEquals(9, ga.intProps.get(0).value);
        assertEquals(2, ga.intProps.get(1).get(1));
        assertEquals(0, ga.rectTable.get(0).count);
        assertEquals(1, ga.sizeTable.get(0).count);
        // Text name 2 must equal the cipher output of a prefixed "hi", so the command stored the
        // text encrypted.
        assertEquals(XxteaCipher.encryptText("43c9hi", "your-16-char-key"), ga.getTextName(2));
        // The rank line concatenates 1, 2 and 3 with no separator, giving "rank 123", and the SDK
        // line concatenates four "hi" strings and code 5.
        assertEquals(Arrays.asList("play", "stop", "stop", "rank 123", "exit 7", "sdk hihihihi5"), events);
        assertFalse(ga.boolFlags[218]);
        assertEquals("tel:10086", shadowOf(GameAppBase.instance).getNextStartedActivity().getDataString());
        assertEquals(4, scene.view.position.y, 0);
        assertEquals(1, actor.getDirection().y, 1e-6);
        assertEquals(3, ga.getScale(3), 1e-6);

        // Each step is followed by an idle so the dialog exists before its OK button is clicked
        // and the click has run before applyKeyframes(0), which must set flag 5.
        ga.triggerEvent((short) 0, (short) 0);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ga.applyKeyframes((short) 0);
        assertTrue(ga.boolFlags[5]);
    }
}
