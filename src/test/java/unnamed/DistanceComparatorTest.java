package unnamed;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector3;
import org.junit.Test;

public class DistanceComparatorTest {
    @Test
    public void ordersTheNearerFirst() {
        DistanceComparator comparator = new DistanceComparator();
        comparator.setSource(() -> new Vector3(0, 0, 0));
        DataValue near = new DataValue();
        near.position.set(3, 4, 0);
        DataValue far = new DataValue();
        far.position.set(0, 0, 6);
        DataValue same = new DataValue();
        same.position.set(0, 5, 0);
        assertEquals(-1, comparator.compare(near, far));
        assertEquals(1, comparator.compare(far, near));
        assertEquals(0, comparator.compare(near, same));
    }
}
