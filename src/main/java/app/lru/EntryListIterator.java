/*
 * Walks a doubly linked run of LruEntry nodes from start to expectedEnd inclusive. It follows next
 * links in mode 0 and prev links otherwise. As a RemovalListener it moves its cursors off a
 * removed node, so the walk goes on without visiting it.
 */
package app.lru;

import java.util.Iterator;
import java.util.Map;

/** Walks entries from start to expectedEnd, forward (mode 0) or backward, stepping past removed entries. */
public final class EntryListIterator extends RemovalListener implements Iterator<Map.Entry<?, ?>> {
    public LruEntry next;
    public LruEntry expectedEnd;
    public final int mode;

    public EntryListIterator(LruEntry start, LruEntry expectedEnd, int mode) {
        this.next = start;
        this.expectedEnd = expectedEnd;
        this.mode = mode;
    }

    private LruEntry forward(LruEntry entry) {
        return mode == 0 ? entry.next : entry.prev;
    }

    private LruEntry backward(LruEntry entry) {
        return mode == 0 ? entry.prev : entry.next;
    }

    @Override
    public void onRemoved(LruEntry entry) {
        // Removing the only node left ends the walk.
        if (expectedEnd == entry && entry == next) {
            next = null;
            expectedEnd = null;
        }
        if (expectedEnd == entry) {
            expectedEnd = backward(expectedEnd);
        }
        if (next == entry) {
            // If the removed node was the last one due, nothing remains; otherwise the walk
            // resumes after it.
            next = next == expectedEnd || expectedEnd == null ? null : forward(next);
        }
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Map.Entry<?, ?> next() {
        LruEntry result = next;
        // Stops once expectedEnd has been returned.
        next = next == expectedEnd || expectedEnd == null ? null : forward(next);
        return result;
    }
}
