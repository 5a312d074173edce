/*
 * Gives a position as a Vector3; ObjectComparator takes one of these as its source.
 */
package unnamed;

import com.badlogic.gdx.math.Vector3;

public interface Locatable {
    Vector3 getPosition();
}
