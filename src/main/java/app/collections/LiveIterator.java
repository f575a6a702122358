package app.collections;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterator that stays valid when the entry it stands on is removed.
 */
public final class LiveIterator extends RemovalListener implements Iterator<Map.Entry<?, ?>> {

    public LinkedEntry current;

    public final LinkedEntryMap map;

    public boolean beforeStart;

    public LiveIterator(LinkedEntryMap linkedEntryMap) {
        this.map = linkedEntryMap;
        this.beforeStart = true;
    }

    @Override // app.collections.RemovalListener
    public final void onRemoved(LinkedEntry entry) {
        // Stepping back to prev makes the next call return the removed entry's successor. With no
        // prev, iteration restarts from the current head.
        if (entry == this.current) {
            LinkedEntry prev = entry.prev;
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

    /**
     * Past the end this returns null instead of throwing.
     */
    @Override // java.util.Iterator
    public final Map.Entry<?, ?> next() {
        LinkedEntry next;
        if (this.beforeStart) {
            this.beforeStart = false;
            next = this.map.head;
        } else {
            LinkedEntry current = this.current;
            next = current != null ? current.next : null;
        }
        this.current = next;
        return next;
    }
}
