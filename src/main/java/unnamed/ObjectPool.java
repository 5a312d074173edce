/*
 * Stack-style pool: obtain returns items[top] and advances top, first rebuilding the array with
 * twice as many fresh PoolItems once all are out; free steps top back and stores the returned item
 * there.
 */
package unnamed;

public class ObjectPool implements Pool2 {

	private int size;
	private int top = 0;
	private PoolItem[] items = null;
	public PoolContext factory;

	public ObjectPool(int size, PoolContext factory) {
		this.factory = factory;
		grow(size);
	}

	private void grow(int size) {
		items = new PoolItem[size];
		for (int i = 0; i < size; i++) {
			items[i] = new PoolItem(factory);
		}
		this.size = items.length;
	}

	@Override
	public final Object obtain() {
		if (this.top >= this.size) {
			//扩容
			grow(this.size*2);
		}

		return items[this.top++];
	}

	@Override
	public final void free(Object object) {
		PoolItem poolItem = (PoolItem) object;
		items[--this.top] = poolItem;
	}
}
