/*
 * Base for particle modifiers. The constructor calls init before a subclass's own field
 * initialisers run, so init must not rely on them.
 */
package unnamed;

/**
 * Sets one particle value per render from its emitter's data, which init picks as target.
 */
public abstract class ParticleModifier {
    protected Object target;

    public ParticleModifier(EmitterConfig owner) {
        init(owner);
    }

    public abstract void init(EmitterConfig owner);

    public abstract void render(RenderState rc);
}
