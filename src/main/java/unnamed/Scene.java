/*
 * Static holders for the shown scene and the live actors, shared across the whole process.
 */
package unnamed;

import java.util.Vector;

/**
 * A scene and its elements; current is the one shown. actors holds the live actors.
 */
public class Scene {

    public static Scene current;
    public static Vector actors = new Vector();

    public DataValue[] objects;
}
