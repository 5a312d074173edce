/*
 * Takes the entity's resource as target and fills each node's value by looking up its key there.
 * The target must be a ResourceTable for the cast to succeed.
 */
package unnamed;

public class TextureBinding extends EntityBinding
{
    public TextureBinding(final Entity data) {
        super(data);
    }
    
    @Override
    public void apply(final Node model) {
        model.value = ((ResourceTable)this.target).lookup(model.key);
    }
    
    @Override
    public void attach(final Entity data) {
        this.target = data.resource;
    }
}
