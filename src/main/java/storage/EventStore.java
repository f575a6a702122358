/*
 * Wraps a SQLite database: it reads cursors through a RowMapper and writes dropped-event rows, and
 * keeps a wall clock and a cleanup age alongside.
 */
package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import metrics.DropReason;

import java.util.ArrayList;

// The transport's SQLite event store.
public final class EventStore {
    public final SQLiteDatabase database;
    public final WallClock wallClock = new WallClock();
    public final Config config = new Config();

    public EventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    // Runs mapper over cursor, then closes it.
    public static Object readCursor(Cursor cursor, Object mapper) {
        // The finally block closes the cursor even when the mapper throws or mapper is not a
        // RowMapper.
        try {
            return ((RowMapper) mapper).transform(cursor);
        } finally {
            cursor.close();
        }
    }

    public void recordDropped(int count, DropReason reason, String logSource) {
        // Binds values in column order; the reason is saved as its ordinal, so CACHE_FULL is
        // stored as 2.
        database.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[] {logSource, reason.ordinal(), count});
    }

    public Iterable<Object> query(Object function) {
        return new ArrayList<>();
    }

    public static final class WallClock {
        public long now() {
            return System.currentTimeMillis();
        }
    }

    public static final class Config {
        /**
         * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604800000.
         */
        public long cleanupAgeMs = 7L * 24 * 60 * 60 * 1000;
    }
}
