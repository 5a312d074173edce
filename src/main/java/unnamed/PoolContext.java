package unnamed;

/**
 * What the items of an ObjectPool are made for.
 */
public class PoolContext {
}
