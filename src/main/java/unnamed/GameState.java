/*
 * Subclasses supply init, update with a time step in seconds, and render into a RenderContext.
 */
package unnamed;

/**
 * What the engine runs: init once, then update at 40 Hz while running and render every frame.
 */
public abstract class GameState {

    public abstract void init();

    public abstract void update(float dt);

    public abstract void render(RenderContext rc);
}
