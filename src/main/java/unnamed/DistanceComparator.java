/*
 * Orders DataValue objects by ascending distance from a source position; setSource must be called
 * before compare, and equal distances compare as 0.
 */
package unnamed;

public class DistanceComparator implements ObjectComparator {
    private Locatable source;

    @Override
    public int compare(Object o1, Object o2) {
        DataValue first = (DataValue) o1;
        DataValue second = (DataValue) o2;
        float firstDis = distanceFrom(first);
        float secondDis = distanceFrom(second);
        if (firstDis == secondDis) {
            return 0;
        } else {
            return firstDis < secondDis ? -1 : 1;
        }
    }

    @Override
    public void setSource(Locatable source) {
        this.source = source;
    }

    /**
     * Reads the source position on every call, so a moving source can change the order between
     * sorts.
     */
    private float distanceFrom(DataValue dv) {
        return dv.getLocation().dst(this.source.getPosition());
    }
}
