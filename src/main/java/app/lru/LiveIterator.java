/*
 * Iterator over a LinkedEntryMap's list that stays valid when entries are removed mid-walk. It
 * remembers the entry last returned, and when that entry is removed it falls back to the
 * predecessor, or to before the head. next() returns null past the end instead of throwing.
 */
package app.lru;

import java.util.Iterator;
import java.util.Map;

public final class LiveIterator extends RemovalListener implements Iterator<Map.Entry<?, ?>> {

    public LruEntry current;

    public final LinkedEntryMap map;

    public boolean beforeStart;

    public LiveIterator(LinkedEntryMap linkedEntryMap) {
        this.map = linkedEntryMap;
        this.beforeStart = true;
    }

    @Override // app.lru.RemovalListener
    public final void onRemoved(LruEntry entry) {
        if (entry == this.current) {
            LruEntry prev = entry.prev;
            this.current = prev;
            this.beforeStart = prev == null;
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

    @Override // java.util.Iterator
    public final Map.Entry<?, ?> next() {
        LruEntry next;
        if (this.beforeStart) {
            this.beforeStart = false;
            next = this.map.head;
        } else {
            LruEntry current = this.current;
            next = current != null ? current.next : null;
        }
        this.current = next;
        return next;
    }
}
