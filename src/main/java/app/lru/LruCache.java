/*
 * Appends at the tail and keeps the HashMap index in step with the inherited list. putIfAbsent
 * links and indexes a new entry, and removeEntry unlinks it through the parent before dropping the
 * key. Because findEntry is overridden, the parent's removal also finds entries by hash.
 */
package app.lru;

import java.util.HashMap;

/** A LinkedEntryMap that also indexes its entries by key in a HashMap, so lookups need no scan. */
public final class LruCache extends LinkedEntryMap {
    public final HashMap<Object, LruEntry> map = new HashMap<>();

    public LruCache() {
    }

    @Override
    public final LruEntry findEntry(Object obj) {
        return this.map.get(obj);
    }

    @Override
    public final Object removeEntry(Object obj) {
        Object value = super.removeEntry(obj);
        this.map.remove(obj);
        return value;
    }

    /**
     * Returns the existing value without moving or replacing it, or null after appending a new
     * entry; a stored null value also returns null.
     */
    public final Object putIfAbsent(Object key, Object value) {
        LruEntry existing = findEntry(key);
        if (existing != null) {
            return existing.value;
        }
        HashMap<Object, LruEntry> map = this.map;
        LruEntry entry = new LruEntry(key, value);
        this.size++;
        LruEntry last = this.tail;
        if (last == null) {
            this.head = entry;
        } else {
            last.next = entry;
            entry.prev = last;
        }
        this.tail = entry;
        map.put(key, entry);
        return null;
    }
}
