/*
 * Wraps one MediaPlayer per sound path, opened when first needed.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * A sound the level named. The player is opened on first play; tick() releases it and keeps the
 * slot, and the next play opens it again.
 */
public abstract class SoundResource {
    public final String path;
    MediaPlayer player;

    protected SoundResource(String path) {
        this.path = path;
    }

    MediaPlayer player() {
        // Every play path goes through here, so a player that tick released is opened again.
        if (player == null) player = AudioLoader.open(path);
        return player;
    }

    public void tick() {
        // After release the field is set to null so that player() reopens it; the playback
        // position is lost.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public boolean isPlaying() {
        // False when no player is open, and this check never opens one.
        return player != null && player.isPlaying();
    }

    public void pause() {
        if (isPlaying()) player.pause();
    }

    public void resume() {
        player().start();
    }

    /** Stops and rewinds; the next play starts from where it asks. */
    public void stop() {
        pause();
        // seekTo runs only when a player exists, so stop never opens one.
        if (player != null) player.seekTo(0);
    }
}
