/*
 * Declares only the type; it has no fields or methods.
 */
package unnamed;

public class RenderGroup {
}
