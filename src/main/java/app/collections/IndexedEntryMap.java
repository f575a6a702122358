package app.collections;

import java.util.HashMap;

/** A LinkedEntryMap that also indexes its entries by key in a HashMap, so lookups need no scan. */
public final class IndexedEntryMap extends LinkedEntryMap {
    public final HashMap<Object, LinkedEntry> map = new HashMap<>();

    public IndexedEntryMap() {
    }

    @Override
    public final LinkedEntry findEntry(Object obj) {
        return this.map.get(obj);
    }

    @Override
    public final Object removeEntry(Object obj) {
        // super runs first because its lookup goes through findEntry, which needs the key still in
        // map.
        Object value = super.removeEntry(obj);
        this.map.remove(obj);
        return value;
    }

    /**
     * A key already present keeps its first value: that value is returned, and neither the value
     * nor the order changes. New keys go at the tail.
     */
    public final Object putIfAbsent(Object key, Object value) {
        LinkedEntry existing = findEntry(key);
        if (existing != null) {
            return existing.value;
        }
        HashMap<Object, LinkedEntry> map = this.map;
        LinkedEntry entry = new LinkedEntry(key, value);
        this.size++;
        LinkedEntry last = this.tail;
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
