/*
 * Holds a map object's config type as a public int.
 */
package unnamed;

/**
 * What a map object is; type picks its behaviour (0 to 16).
 */
public class ObjectConfig {
    public int type;
}
