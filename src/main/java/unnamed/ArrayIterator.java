/*
 * Walks an Object array once from the start, acting as both the Iterable and its own Iterator.
 * Because iterator() returns this same cursor, index is never reset. hasNext and next throw a
 * GdxRuntimeException once inUse is false.
 */
package unnamed;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Provides an iterator implementation for arrays.
 * @see Iterator */
public class ArrayIterator implements Iterable, Iterator {

    boolean       inUse = true;
    int           index;
    private final Object[] items;

    public ArrayIterator(Object[] items) {

        this.items = items;
    }

    @Override
    public boolean hasNext() {
        if (!inUse) throw new GdxRuntimeException("#iterator() cannot be used nested.");
        return index < items.length;
    }

    @Override
    public Iterator iterator() {
        return this;
    }

    @Override
    public Object next() {
        // The bounds check comes before the inUse check, so reading past the end throws
        // NoSuchElementException carrying the index.
        if (index >= items.length) throw new NoSuchElementException(String.valueOf(index));
        if (!inUse) throw new GdxRuntimeException("#iterator() cannot be used nested.");
        return items[index++];
    }

    @Override
    public void remove() {
        throw new GdxRuntimeException("Remove not allowed.");
    }
}
