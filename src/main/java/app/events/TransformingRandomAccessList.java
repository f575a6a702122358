/*
 * A random-access view that applies function to the element of fromList on every get, so results
 * are recomputed on each access and changes to fromList show through; size follows fromList.
 */
package app.events;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class TransformingRandomAccessList extends AbstractList implements RandomAccess {
    public final List fromList;
    public final Transformer function;

    public TransformingRandomAccessList(List fromList, Transformer function) {
        this.fromList = fromList;
        this.function = function;
    }

    @Override
    public Object get(int index) {
        return function.apply(fromList.get(index));
    }

    @Override
    public int size() {
        return fromList.size();
    }
}
