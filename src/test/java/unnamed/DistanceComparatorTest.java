/*
 * Points the comparator at the race fixture's camera and checks that it orders values nearer to
 * that camera first.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class DistanceComparatorTest {
    @Test
    public void ordersTheNearerFirst() throws Exception {
        RaceFixture.race();
        Camera2 camera = RaceController.world.camera;
        DistanceComparator comparator = new DistanceComparator();
        comparator.setSource(camera);
        DataValue near = new DataValue();
        near.position.set(camera.position).add(3, 4, 0);
        DataValue far = new DataValue();
        far.position.set(camera.position).add(0, 0, 6);
        DataValue same = new DataValue();
        same.position.set(camera.position).add(0, 5, 0);
        assertEquals(-1, comparator.compare(near, far));
        assertEquals(1, comparator.compare(far, near));
        // Offsets (3,4,0) and (0,5,0) are both 5 away and compare equal; (0,0,6) is 6 away, so it
        // sorts after them.
        assertEquals(0, comparator.compare(near, same));
    }
}
