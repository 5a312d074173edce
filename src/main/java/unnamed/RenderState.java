/*
 * Mutable per-particle values; scale starts at 1, so an untouched state draws unscaled.
 */
package unnamed;

import com.badlogic.gdx.math.Vector3;

/**
 * One particle's values while it renders.
 */
public class RenderState {
    public float x;
    public float time;
    public float scale = 1;
    public float rotation;
    public final Vector3 transform = new Vector3();
}
