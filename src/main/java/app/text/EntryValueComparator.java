/*
 * Sorts map entries by their Integer values in ascending order through the shared INSTANCE;
 * entries whose values are not Integer throw ClassCastException.
 */
package app.text;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
    public static final EntryValueComparator INSTANCE = new EntryValueComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Integer) ((Map.Entry) obj).getValue()).compareTo((Integer) ((Map.Entry) obj2).getValue());
    }
}
