/*
 * Hands out PoolEntry objects from a stack. obtain returns the slot at top and advances top; free
 * moves top back and stores the object there. Every entry is built from the shared IWorldPool
 * factory.
 */
package unnamed;

import org.jbox2d.pooling.IWorldPool;

/**
 * Resizable stack-based object pool.
 */
public class EntryPool implements Pool2 {
   private int size;
   private int top = 0;
   private PoolEntry[] items = null;
   public IWorldPool factory;

   public EntryPool(final int size, final IWorldPool factory) {
      this.factory = factory;
      this.allocate(size);
   }

   /**
    * Fills every slot with a new entry and replaces the array, so growing does not keep earlier
    * entries.
    */
   private void allocate(final int capacity) {
      this.items = new PoolEntry[capacity];

      for (int idx = 0; idx < capacity; idx++) {
         this.items[idx] = new PoolEntry(this.factory);
      }
      this.size = this.items.length;
   }

   @Override
   public final Object obtain() {
      // this is the part that grows the pool, just double in size
      if (this.top >= this.size) {
         // Doubling rebuilds every slot with fresh entries; with size 8 and top 8, the array
         // becomes 16 new entries and obtain returns index 8.
         this.allocate(2 * this.size);
      }

      final Object ret = this.items[this.top];
      this.top++;
      return ret;
   }

   @Override
   public final void free(final Object x) {
      // Stack discipline: each free must follow a matching obtain, or top drops below zero.
      this.top--;
      this.items[this.top] = (PoolEntry) x;
   }
}
