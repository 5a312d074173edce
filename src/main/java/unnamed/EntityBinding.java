package unnamed;

/**
 * Binds a resource taken from an {@link Entity} to {@link Node}s.
 */
public abstract class EntityBinding {
    
    public Resource target;

    /**
     * The entity this binding was created for
     */
    protected Entity owner;

    /**
     * Static, so one value is shared by every binding.
     */
    public static float sharedScale = 0.0f;

    /**
     * Creates a new binding and attaches it to the given entity
     * @param owner the entity this binding takes its resource from
     */
    public EntityBinding(final Entity owner) {
        this.owner = owner;
        // attach is called from the constructor, so a subclass override runs before that
        // subclass's field initializers.
        this.attach(owner);
    }

    /**
     * Sets the bound value on the given node
     * @param node the {@link Node} to update
     */
    public abstract void apply(Node node);

    /**
     * Takes the bound resource from the given entity
     * @param entity the {@link Entity} to read from
     */
    public abstract void attach(Entity entity);
}
