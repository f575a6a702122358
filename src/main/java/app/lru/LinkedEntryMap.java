/*
 * Keeps entries in a doubly linked list of LruEntry nodes with a head, a tail and a size, which
 * gives iteration in insertion order. Each iterator handed out is registered in a WeakHashMap, and
 * removeEntry tells every live listener about an entry before unlinking it so iterators can step
 * off it. The weak keys let abandoned iterators drop out once collected. Equality, hashing and
 * toString all walk the list through iterator().
 */
package app.lru;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntryMap implements Iterable<Map.Entry<?, ?>> {
    public final WeakHashMap<RemovalListener, Boolean> iterators = new WeakHashMap<>();
    public LruEntry head;
    public int size;
    public LruEntry tail;

    public LinkedEntryMap() {
        this.size = 0;
    }

    /**
     * Scans linearly from the head, comparing with each stored key's equals, and returns null when
     * nothing matches. LruCache overrides this with a hash lookup, which removeEntry then uses
     * too.
     */
    public LruEntry findEntry(Object obj) {
        for (LruEntry entry = this.head; entry != null; entry = entry.next) {
            if (entry.key.equals(obj)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Returns the removed value, or null when the key is absent; a stored null value looks the
     * same to the caller.
     */
    public Object removeEntry(Object obj) {
        LruEntry entry = findEntry(obj);
        if (entry == null) {
            return null;
        }
        this.size--;
        // Live iterators must step off the entry before it is unlinked.
        if (!this.iterators.isEmpty()) {
            Iterator<RemovalListener> it = this.iterators.keySet().iterator();
            while (it.hasNext()) {
                it.next().onRemoved(entry);
            }
        }
        LruEntry prev = entry.prev;
        LruEntry next = entry.next;
        // An entry with no predecessor was the head, and one with no successor was the tail, so
        // removing the only entry leaves both null.
        if (prev != null) {
            prev.next = next;
        } else {
            this.head = next;
        }
        LruEntry next2 = entry.next;
        if (next2 != null) {
            next2.prev = prev;
        } else {
            this.tail = prev;
        }
        entry.next = null;
        entry.prev = null;
        return entry.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap linkedEntryMap = (LinkedEntryMap) obj;
        // Two maps are equal only if they hold equal entries in the same order; the size check
        // rejects a mismatch without walking either list.
        if (this.size != linkedEntryMap.size) {
            return false;
        }
        Iterator<Map.Entry<?, ?>> it = iterator();
        Iterator<Map.Entry<?, ?>> it2 = linkedEntryMap.iterator();
        while (it.hasNext()) {
            if (it2.hasNext()) {
                Map.Entry<?, ?> next = it.next();
                Map.Entry<?, ?> next2 = it2.next();
                if (next == null && next2 != null) {
                    return false;
                }
                if (next != null && !next.equals(next2)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return (it.hasNext() || it2.hasNext()) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Sums the entry hashes, so order does not affect the result, and maps whose entries are
        // pairwise equal get the same hash.
        int iHashCode = 0;
        Iterator<Map.Entry<?, ?>> it = iterator();
        while (it.hasNext()) {
            iHashCode += it.next().hashCode();
        }
        return iHashCode;
    }

    @Override
    public final Iterator<Map.Entry<?, ?>> iterator() {
        // Every call, including those from equals, hashCode and toString, registers the new
        // iterator as a removal listener.
        EntryListIterator entryListIterator = new EntryListIterator(this.head, this.tail, 0);
        this.iterators.put(entryListIterator, Boolean.FALSE);
        return entryListIterator;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<?, ?>> it = iterator();
        while (it.hasNext()) {
            sb.append(it.next().toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
