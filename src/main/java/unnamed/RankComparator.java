/*
 * Orders trains for ranking by distance.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders trains by total distance, the leader first.
 */
public class RankComparator implements Comparator<Train> {
    @Override
    public int compare(Train a, Train b) {
        // Comparing b before a reverses the order, so distances 5 and 9 sort as 9, 5.
        return Float.compare(b.getTotalDistance(), a.getTotalDistance());
    }
}
