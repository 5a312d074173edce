/*
 * Checks SoundManager's pause, resume and stop over a music track and a sound effect loaded from
 * the class path. Robolectric's media player gives every source a length of 1000 ms. Both sounds
 * start playing in load. soundOn turns sound back on and stops everything, so no playing state
 * carries into the next test.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {
    MusicTrack music;
    SoundEffect effect;

    @Before
    public void load() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        music = AudioLoader.loadMusic("/snd/a.ogg");
        effect = AudioLoader.loadSound("/snd/a.ogg");
        music.play();
        effect.play(0.5f);
    }

    @After
    public void soundOn() {
        SoundManager.enabled = true;
        SoundManager.getInstance().stopAll();
    }

    @Test
    public void pausedSoundsResumeAndStoppedOnesStayStopped() {
        SoundManager.getInstance().pauseAll();
        assertFalse(music.isPlaying());
        SoundManager.getInstance().resumeAll();
        assertTrue(music.isPlaying());
        assertTrue(effect.isPlaying());

        SoundManager.getInstance().pauseAll();
        // A stop after the pause clears what resumeAll would restart, so both sounds stay stopped.
        SoundManager.getInstance().stopAll();
        SoundManager.getInstance().resumeAll();
        assertFalse(music.isPlaying());
        assertFalse(effect.isPlaying());
    }

    @Test
    public void tickReleasesThePlayerAndTheNextPlayReopensIt() {
        // tick leaves the effect not playing, and trigger must reopen its player instead of
        // failing.
        effect.tick();
        assertFalse(effect.isPlaying());
        effect.trigger();
        assertTrue(effect.isPlaying());
    }

    @Test(expected = RuntimeException.class)
    public void missingSoundFileFailsOnPlay() {
        // Loading a missing file does not throw; the RuntimeException comes only when trigger
        // tries to play it.
        AudioLoader.loadSound("/snd/none.ogg").trigger();
    }
}
