/*
 * Wraps a single Resource reference and has no behaviour of its own.
 */
package unnamed;

public class Entity {

    public Resource resource;
}
