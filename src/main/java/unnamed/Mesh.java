/*
 * Abstract base for meshes, with no members of its own.
 */
package unnamed;

public abstract class Mesh {
}
