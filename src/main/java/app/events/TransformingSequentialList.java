/*
 * A sequential view of fromList mapped through function; iteration goes through fromList's own
 * list iterator.
 */
package app.events;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformingSequentialList extends AbstractSequentialList {
    public final List fromList;
    public final Transformer function;

    public TransformingSequentialList(List fromList, Transformer function) {
        this.fromList = fromList;
        this.function = function;
    }

    @Override
    public ListIterator listIterator(int index) {
        // Mode 1 makes the iterator read the function from this class; mode 0 would cast the
        // source to the random-access variant.
        return new TransformedListIterator(this, fromList.listIterator(index), 1);
    }

    @Override
    public int size() {
        return fromList.size();
    }
}
