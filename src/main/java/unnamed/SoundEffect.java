/*
 * Plays one player in two modes, looping or one-shot.
 */
package unnamed;

/**
 * A sound effect. play(float) loops from the given second until stop() (the engine sound);
 * trigger() plays once from the start.
 */
public class SoundEffect extends SoundResource {

    public SoundEffect(String path) {
        super(path);
    }

    public void play(float startSeconds) {
        player().setLooping(true);
        // player() is called first so that the field is set before seekTo and start use it
        // directly; seconds become milliseconds, so 1.5 becomes 1500.
        player.seekTo((int) (startSeconds * 1000));
        player.start();
    }

    public void trigger() {
        player().setLooping(false);
        player.seekTo(0);
        player.start();
    }
}
