package app.lru;

import java.util.HashMap;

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
        // super runs first because its lookup goes through findEntry, which needs the key still in
        // map.
        Object objRemoveEntry = super.removeEntry(obj);
        this.map.remove(obj);
        return objRemoveEntry;
    }

    /**
     * A key already present keeps its first value: that value is returned, and neither the value
     * nor the order changes. New keys go at the tail.
     */
    public final Object put(Object obj, Object obj2) {
        LruEntry lruEntryFindEntry = findEntry(obj);
        if (lruEntryFindEntry != null) {
            return lruEntryFindEntry.value;
        }
        HashMap<Object, LruEntry> map = this.map;
        LruEntry lruEntry = new LruEntry(obj, obj2);
        this.size++;
        LruEntry lruEntry2 = this.tail;
        if (lruEntry2 == null) {
            this.head = lruEntry;
        } else {
            lruEntry2.next = lruEntry;
            lruEntry.prev = lruEntry2;
        }
        this.tail = lruEntry;
        map.put(obj, lruEntry);
        return null;
    }
}
