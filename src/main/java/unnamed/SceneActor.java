/*
 * Adds an optional spawn group to a scene model; the no-argument constructor leaves group null.
 */
package unnamed;

/**
 * A world actor in the map's live actor list (markers, projectiles, hit effects).
 */
public class SceneActor extends SceneModel {
    public SpawnGroup group;

    public SceneActor() {
    }

    public SceneActor(SpawnGroup group) {
        this.group = group;
    }

    /**
     * Holds nothing that needs releasing, so calling it again is harmless.
     */
    public void dispose() {
    }
}
