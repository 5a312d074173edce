/*
 * A process-wide list of sounds with synchronized bulk pause, resume and stop.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Keeps every sound AudioLoader made. pauseAll remembers what was playing so resumeAll restarts
 * exactly those.
 */
public class SoundManager {
    private static SoundManager instance;
    /** The one sound switch (SoundToggleAction sets it); play calls do not test it themselves. */
    public static boolean enabled = true;
    private final ArrayList sounds = new ArrayList();
    private final ArrayList paused = new ArrayList();

    public static SoundManager getInstance() {
        if (instance == null) instance = new SoundManager();
        return instance;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
        // Turning sound off also stops and rewinds every sound; turning it on restarts nothing.
        if (!on) getInstance().stopAll();
    }

    public synchronized void add(SoundResource sound) {
        sounds.add(sound);
    }

    public synchronized void pauseAll() {
        for (int i = 0; i < sounds.size(); i++) {
            SoundResource sound = (SoundResource) sounds.get(i);
            if (sound.isPlaying()) {
                sound.pause();
                // Only sounds playing at this moment are recorded, so resumeAll leaves stopped
                // ones alone; a second pauseAll adds no duplicates, since paused sounds are no
                // longer playing.
                paused.add(sound);
            }
        }
    }

    public synchronized void resumeAll() {
        for (int i = 0; i < paused.size(); i++) {
            ((SoundResource) paused.get(i)).resume();
        }
        // Cleared after resuming, so a second resumeAll does nothing.
        paused.clear();
    }

    public synchronized void stopAll() {
        for (int i = 0; i < sounds.size(); i++) {
            ((SoundResource) sounds.get(i)).stop();
        }
        // Clearing paused keeps a later resumeAll from restarting the sounds just stopped.
        paused.clear();
    }
}
