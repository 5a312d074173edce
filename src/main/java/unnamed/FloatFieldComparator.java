/*
 * Orders RenderItem objects by ascending depth through Float.compareTo, which puts NaN after every
 * number and -0.0 before 0.0.
 */
package unnamed;

import java.util.Comparator;

public class FloatFieldComparator implements Comparator {
    final RenderGroup owner;

    public FloatFieldComparator(RenderGroup owner) {
        this.owner = owner;
    }

    public int compareDepth(RenderItem first, RenderItem second) {
        return new Float(first.depth).compareTo(new Float(second.depth));
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareDepth((RenderItem) o1, (RenderItem) o2);
    }
}
