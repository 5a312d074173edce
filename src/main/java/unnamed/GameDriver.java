/*
 * init creates the backend before the services and discards the returned objects. destroy stops
 * all sounds, then tears down the engine if one exists.
 */
package unnamed;

/**
 * Builds the platform object and the services object, each of which registers itself.
 */
public abstract class GameDriver {

    public abstract PlatformFactory createBackend();

    public abstract GameCallback createServices();

    public void init() {
        createBackend();
        createServices();
    }

    public void destroy() {
        SoundManager.getInstance().stopAll();
        if (Engine.getInstance() != null) Engine.getInstance().destroy();
    }
}
