/*
 * A sound resource that turns looping on immediately before every start, so play always loops.
 */
package unnamed;

/**
 * Background music (the level's *_bg.ogg); it loops.
 */
public class MusicTrack extends SoundResource {

    public MusicTrack(String path) {
        super(path);
    }

    public void play() {
        player().setLooping(true);
        player.start();
    }
}
