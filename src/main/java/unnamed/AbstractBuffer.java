/*
 * Tracks a window over bytes with mark, position, limit and capacity indices, while subclasses
 * supply the bytes through readByte and fill. A writer advances position, flip turns what was
 * written into a window to read, and clear or rewind start over.
 */
package unnamed;

/**
 * Follows java.nio.Buffer semantics, where mark <= position <= limit <= capacity. The setters
 * clamp position and drop mark, but they do not check against capacity.
 */
public abstract class AbstractBuffer {
    public int mark = -1;
    public int position = 0;
    public int capacity;
    public int limit;

    public AbstractBuffer(int capacity) {
        this.capacity = capacity;
        this.limit = capacity;
    }

    public AbstractBuffer clear() {
        position = 0;
        limit = capacity;
        mark = -1;
        return this;
    }

    /**
     * Any mark above the new position is dropped, so mark 10 with setPosition(8) leaves mark -1.
     * Position is stored as given, with no limit check here.
     */
    public final AbstractBuffer setPosition(int newPosition) {
        position = newPosition;
        if (mark > position) mark = -1;
        return this;
    }

    /**
     * Shrinking the limit pulls position and mark back into range. Position 10 and mark 6 with
     * setLimit(4) give position 4 and mark -1.
     */
    public final AbstractBuffer setLimit(int newLimit) {
        limit = newLimit;
        if (position > limit) position = limit;
        if (mark > limit) mark = -1;
        return this;
    }

    public abstract void fill();

    public final int getPosition() {
        return position;
    }

    public final int getLimit() {
        return limit;
    }

    /**
     * With no mark set, as after clear, flip or rewind, this throws InvalidMarkException.
     */
    public final AbstractBuffer reset() {
        if (mark < 0) throw new java.nio.InvalidMarkException();
        position = mark;
        return this;
    }

    /**
     * After writing, limit becomes the number of bytes written and reading restarts at 0.
     */
    public final AbstractBuffer flip() {
        limit = position;
        position = 0;
        mark = -1;
        return this;
    }

    public final AbstractBuffer rewind() {
        position = 0;
        mark = -1;
        return this;
    }

    public final int remaining() {
        return limit - position;
    }

    public abstract byte readByte();
}
