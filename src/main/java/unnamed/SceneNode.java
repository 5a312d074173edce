/*
 * Holds only a name, stored exactly as given, null included.
 */
package unnamed;

public class SceneNode {
    public String name;

    public SceneNode(String name) {
        this.name = name;
    }
}
