/*
 * An ActionList subclass that adds no members or overrides.
 */
package unnamed;

public class EntityDef extends ActionList {
}
