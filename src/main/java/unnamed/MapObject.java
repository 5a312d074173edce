/*
 * A map object carries its config, its render-type group and an optional behaviour; MapLoader
 * files it by renderType and skips a null behaviour.
 */
package unnamed;

/**
 * An object of the race map. renderType, set from the config type, is the group the map draws it
 * in.
 */
public class MapObject extends SceneModel {
    public ObjectConfig config;
    public int renderType;
    public Behavior behavior;

    public ObjectConfig getConfig() {
        return config;
    }

    public void setBehavior(Behavior behavior) {
        this.behavior = behavior;
    }
}
