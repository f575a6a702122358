/*
 * Base for iterators whose elements pass through transform on the way out; hasNext and remove go
 * straight to the wrapped iterator, so remove acts on the source collection.
 */
package app.events;

import java.util.Iterator;

/** Iterator that maps each element of a wrapped iterator through transform. */
public abstract class IteratorWrapper implements Iterator {
    public final Iterator delegate;

    public IteratorWrapper(Iterator delegate) {
        this.delegate = delegate;
    }

    public abstract Object transform(Object value);

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return transform(delegate.next());
    }

    @Override
    public final void remove() {
        delegate.remove();
    }
}
