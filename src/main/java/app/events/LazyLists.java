package app.events;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** Lists that map each element of a source list through a function on access (Guava Lists.transform). */
public final class LazyLists {
    private LazyLists() {
    }

    public static AbstractList transform(List list, Transformer function) {
        return list instanceof RandomAccess
                ? new TransformingRandomAccessList(list, function)
                : new TransformingSequentialList(list, function);
    }
}
