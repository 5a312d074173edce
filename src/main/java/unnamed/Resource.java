package unnamed;

/**
 * The base of what an entity holds.
 */
public class Resource {
}
