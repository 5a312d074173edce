/*
 * A keyframe is an ActionList with nothing of its own added.
 */
package unnamed;

public class Keyframe extends ActionList {
}
