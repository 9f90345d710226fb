/*
 * Base for int iterators: subclasses supply nextInt, the raw next boxes its value, and remove
 * always throws.
 */
package app.ints.iter;

import java.util.Iterator;

public abstract class IntIterator implements Iterator {
    public abstract int nextInt();

    @Override
    public Object next() {
        return nextInt();
    }
    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove");
    }
}
