/*
 * Checks the pooling helpers: growable pools that hand back freed items last in, first out, a pool
 * that frees its most recent items by count, a per-length int array cache, a one-pass array
 * iterator, and an item list read from bytes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.badlogic.gdx.utils.GdxRuntimeException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import org.jbox2d.pooling.normal.DefaultWorldPool;
import org.junit.Test;

public class PoolsTest {

    @Test
    public void poolsDoubleWhenExhaustedAndFreeInStackOrder() {
        // With capacity 2, the third obtain finds the pool empty and makes it grow.
        ObjectPool pool = new ObjectPool(2, new PoolContext());
        Object a = pool.obtain();
        assertNotSame(a, pool.obtain());
        Object c = pool.obtain();
        // The doubled array holds 4 new items; the fourth is new as well.
        assertNotSame(c, pool.obtain());
        // A freed item is the first one the next obtain returns.
        pool.free(c);
        assertSame(c, pool.obtain());

        // Capacity 1 grows the same way on the second obtain.
        EntryPool pool2 = new EntryPool(1, new DefaultWorldPool(10, 10));
        Object e = pool2.obtain();
        assertNotSame(e, pool2.obtain());
        pool2.free(e);
        assertSame(e, pool2.obtain());
    }

    @Test
    public void orderedPoolFreesTheLastN() {
        // After three obtains, free(2) returns the last two, so the next obtain gives b; the
        // second free(2) returns b and a, leaving a next.
        OrderedPool pool = new OrderedPool(3, 1);
        PoolItem a = pool.obtain();
        PoolItem b = pool.obtain();
        pool.obtain();
        pool.free(2);
        assertSame(b, pool.obtain());
        pool.free(2);
        assertSame(a, pool.obtain());
    }

    @Test
    public void intArrayCacheKeepsOneArrayPerLength() {
        IntArrayCache cache = new IntArrayCache();
        int[] three = cache.getArray(3);
        assertEquals(3, three.length);
        // The same length gives the same array instance, so callers share it.
        assertSame(three, cache.getArray(3));
        assertEquals(4, cache.getArray(4).length);
    }

    @Test
    public void arrayIteratorIsSinglePassAndRefusesRemove() {
        ArrayIterator it = new ArrayIterator(new Object[] {"a", "b"});
        List<Object> seen = new ArrayList<>();
        for (Object o : it) seen.add(o);
        assertEquals(List.of("a", "b"), seen);
        // iterator() returns the same spent iterator rather than starting again.
        assertFalse(it.iterator().hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        assertThrows(GdxRuntimeException.class, it::remove);
    }

    @Test
    public void itemListReadsItsCountOfItems() {
        ByteWriter w = new ByteWriter();
        // A count of 2, then items that each read as a short length and that many bytes: length 1
        // holding 5, then length 0. The trailing 42 must be left unread.
        w.writeShort(2);
        w.writeShort(1);
        w.writeByte(5);
        w.writeShort(0);
        w.writeShort(42);
        ByteReader in = new ByteReader(w.toByteArray());
        ItemList list = new ItemList();
        list.readItems(in);
        assertEquals(2, list.items.size());
        assertEquals(5, ((ItemEntry) list.items.get(0)).data[0]);
        assertEquals(42, in.readShort());
    }
}
