/*
 * Read-only ListIterator that wraps another list iterator and passes each element through its
 * source list's function. mode decides how source is cast: 0 means TransformingRandomAccessList,
 * and any other value TransformingSequentialList. mode must therefore match the real source type,
 * or transform throws ClassCastException. add and set always throw UnsupportedOperationException.
 */
package app.events;

import java.util.AbstractList;
import java.util.ListIterator;

public final class TransformedListIterator extends IteratorWrapper implements ListIterator {
    public final AbstractList source;
    public final int mode;

    public TransformedListIterator(final AbstractList source, final ListIterator listIterator, final int mode) {
        super(listIterator);
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final void add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) super.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) super.delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        // Only elements are transformed; nextIndex and previousIndex stay those of the underlying
        // list.
        return this.transform(((ListIterator) super.delegate).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) super.delegate).previousIndex();
    }

    @Override
    public final void set(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object transform(final Object o) {
        switch (mode) {
            case 0: {
                return ((TransformingRandomAccessList) this.source).function.apply(o);
            }
            default: {
                return ((TransformingSequentialList) this.source).function.apply(o);
            }
        }
    }
}
