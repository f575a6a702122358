package app.lru;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterator that stays valid when the entry it stands on is removed.
 */
public final class LiveIterator extends RemovalListener implements Iterator<Map.Entry<?, ?>> {

    public LruEntry current;

    public final LinkedEntryMap map;

    public boolean beforeStart;

    public LiveIterator(LinkedEntryMap linkedEntryMap) {
        this.map = linkedEntryMap;
        this.beforeStart = true;
    }

    @Override // app.lru.RemovalListener
    public final void onRemoved(LruEntry lruEntry) {
        // Stepping back to prev makes the next call return the removed entry's successor. With no
        // prev, iteration restarts from the current head.
        if (lruEntry == this.current) {
            LruEntry lruEntryPrev = lruEntry.prev;
            this.current = lruEntryPrev;
            this.beforeStart = lruEntryPrev == null;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.beforeStart) {
            if (this.map.head != null) {
                return true;
            }
        } else if (this.current != null && this.current.next != null) {
            return true;
        }
        return false;
    }

    /**
     * Past the end this returns null instead of throwing.
     */
    @Override // java.util.Iterator
    public final Map.Entry<?, ?> next() {
        LruEntry lruEntryNext;
        if (this.beforeStart) {
            this.beforeStart = false;
            lruEntryNext = this.map.head;
        } else {
            LruEntry lruEntry = this.current;
            lruEntryNext = lruEntry != null ? lruEntry.next : null;
        }
        this.current = lruEntryNext;
        return lruEntryNext;
    }
}
