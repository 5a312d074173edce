/*
 * Gives a scene2d layout Value equal to the constructor's actor height times ratio; the actor
 * passed to get is ignored.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Value;

public class ActorHeightValue extends Value {
    private final Actor actor;
    private final float ratio;

    public ActorHeightValue(Actor actor, float ratio) {
        this.actor = actor;
        this.ratio = ratio;
    }

    @Override
    public float get(Actor actor) {
        return this.actor.getHeight() * ratio;
    }
}
