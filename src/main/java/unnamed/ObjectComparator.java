/*
 * A raw Comparator that is given its source Locatable before comparing.
 */
package unnamed;

import java.util.Comparator;

public interface ObjectComparator extends Comparator {
    void setSource(Locatable source);
}
