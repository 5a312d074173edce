/*
 * A scene actor that pairs an effect clip with the train it is shown at.
 */
package unnamed;

/**
 * The clip shown where a tracker reached its train.
 */
public class HitEffect extends SceneActor {
    public EffectClip clip;
    public Train target;

    public HitEffect(EffectClip clip, Train target) {
        this.clip = clip;
        this.target = target;
    }
}
