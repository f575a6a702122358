package app.translate;

import java.util.Comparator;

/**
 * Integer comparator chosen by kind; kind 6 orders positions from highest to lowest.
 */
public final class IntComparator implements Comparator<Integer> {
    public final int kind;

    public IntComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Integer a, Integer b) {
        return Integer.compare(b, a);
    }
}
