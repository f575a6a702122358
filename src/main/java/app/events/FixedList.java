/*
 * An unmodifiable list over an array snapshot of a collection; AbstractList supplies the read
 * operations and rejects add, set and remove.
 */
package app.events;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/** Unmodifiable list holding a copy of the given elements (Guava ImmutableList). */
public final class FixedList extends AbstractList {
    public static final FixedList EMPTY = new FixedList(new ArrayList());

    private final Object[] elements;

    public FixedList(Collection elements) {
        // toArray takes a snapshot, so later changes to the given collection do not show in this
        // list.
        this.elements = elements.toArray();
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
