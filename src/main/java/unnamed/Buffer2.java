package unnamed;

/**
 * Follows java.nio.Buffer semantics, where mark <= position <= limit <= capacity. The setters
 * clamp position and drop mark, but they do not check against capacity.
 */
public abstract class Buffer2 {
    public int mark = -1;
    public int position = 0;
    public int capacity;
    public int limit;

    public Buffer2(int capacity) {
        this.capacity = capacity;
        this.limit = capacity;
    }

    public Buffer2 clear() {
        position = 0;
        limit = capacity;
        mark = -1;
        return this;
    }

    public final Buffer2 setPosition(int newPosition) {
        position = newPosition;
        if (mark > position) mark = -1;
        return this;
    }

    public final Buffer2 setLimit(int newLimit) {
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

    public final Buffer2 reset() {
        if (mark < 0) throw new java.nio.InvalidMarkException();
        position = mark;
        return this;
    }

    /**
     * After writing, limit becomes the number of bytes written and reading restarts at 0.
     */
    public final Buffer2 flip() {
        limit = position;
        position = 0;
        mark = -1;
        return this;
    }

    public final Buffer2 rewind() {
        position = 0;
        mark = -1;
        return this;
    }

    public final int remaining() {
        return limit - position;
    }

    public abstract byte readByte();
}
