/*
 * A scene actor that holds the missile's effect clip and the train it is aimed at.
 */
package unnamed;

/**
 * The missile a turret fires at a train.
 */
public class HomingProjectile extends SceneActor {
    public EffectClip clip;
    public Train target;

    public HomingProjectile(EffectClip clip, Train target) {
        this.clip = clip;
        this.target = target;
    }
}
