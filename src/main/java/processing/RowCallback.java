/*
 * Cursor mapper that sums dropped-event counts per source and reason into a shared map.
 */
package processing;

import android.database.Cursor;

import app.translate.KindedFunction;
import metrics.ClientMetrics;
import storage.EventStore;
import storage.RowMapper;

import java.util.HashMap;

// Kind 7: reads (log_source, reason, events_dropped_count) rows into counts and returns ClientMetrics.
public final class RowCallback implements RowMapper {
    public final EventStore store;
    public final HashMap<Object, Object> counts;
    public final KindedFunction builder;
    public final int kind;

    public RowCallback(EventStore store, HashMap counts, KindedFunction builder, int kind) {
        this.store = store;
        this.counts = counts;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object transform(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            // The key joins the source with the reason ordinal, so source crash with reason 2
            // gives crash/2.
            String key = cursor.getString(0) + "/" + cursor.getInt(1);
            Object previous = counts.get(key);
            // Adds to any earlier total, so rows (crash, 2, 5) and (crash, 2, 3) leave 8 under
            // crash/2; the cursor is not closed here.
            long count = cursor.getLong(2) + (previous == null ? 0L : (Long) previous);
            counts.put(key, count);
        }
        return new ClientMetrics(counts);
    }
}
