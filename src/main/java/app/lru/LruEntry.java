/*
 * A list node with a fixed key and value and next and prev links. Equality and hash use key and
 * value only, so nodes match by content and not by position. The key must be non-null because
 * equals and hashCode call it directly, and setValue always throws.
 */
package app.lru;

import java.util.Map;
import java.util.Objects;

/** One key-value entry of a LinkedEntryMap, linked to the entries before and after it. */
public final class LruEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public LruEntry next;
    public LruEntry prev;

    public LruEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LruEntry)) {
            return false;
        }
        LruEntry other = (LruEntry) obj;
        return key.equals(other.key) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
