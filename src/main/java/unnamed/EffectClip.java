/*
 * Carries a clip's type, name and image, plus the play state that trigger sets. clone copies the
 * type, the name and the image reference but not playing or frameTime, so a copy starts stopped
 * until it is triggered.
 */
package unnamed;

/**
 * A sprite clip (an image with a name). Clones share the image; trigger restarts a clone.
 */
public class EffectClip {
    public static boolean liteMode;
    public byte type;
    public String name;
    public Texture image;
    public boolean playing;
    public float frameTime;

    public EffectClip(byte type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(Texture image) {
        this.image = image;
    }

    @Override
    public EffectClip clone() {
        EffectClip copy = new EffectClip(type);
        copy.name = name;
        copy.image = image;
        return copy;
    }

    /**
     * Plays the clip from its start, frameTime seconds per frame.
     */
    public void trigger(float frameTime) {
        this.frameTime = frameTime;
        this.playing = true;
    }
}
