/*
 * Records one event timestamp for the aggregated on-device text detection type and, when the
 * aggregator says so, queues a flush. run creates that type's ResultBottomSheetDialog multimap in
 * pendingByType on first use. It then appends the timestamp to the list keyed by the event and
 * checks shouldFlush with the current elapsed realtime. On a flush, the time goes into
 * lastFlushTimes before a FlushEventsTask carrying the callback is handed to
 * TaskExecutor.INSTANCE.
 */
package app.events;

import android.os.SystemClock;

import app.concurrent.TaskExecutor;
import app.text.CompositeAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class RecordEventTask implements Runnable {
    public final CompositeAdapter callback;
    public final Object event;
    public final EventAggregator events;
    public final long timestamp;

    public RecordEventTask(final EventAggregator events, final EventPayload event, final long timestamp, final CompositeAdapter callback) {
        this.events = events;
        this.event = event;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final RecordEventTask recordEventTask = this;
        final EventAggregator aggregator = recordEventTask.events;
        // The event type is fixed here; the event passed in only picks the key inside that type's
        // multimap.
        final EventType eventType = EventType.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
        final boolean containsKey = aggregator.pendingByType.containsKey(eventType);
        final HashMap pendingByType = aggregator.pendingByType;
        if (!containsKey) {
            final HashMap backingMap = new HashMap();
            final ResultBottomSheetDialog multimap = new ResultBottomSheetDialog();
            // backingMap must start empty, and a freshly made HashMap always does.
            if (!backingMap.isEmpty()) {
                throw new IllegalArgumentException();
            }
            multimap.backingMap = backingMap;
            pendingByType.put(eventType, multimap);
        }
        final ResultBottomSheetDialog pending = (ResultBottomSheetDialog) pendingByType.get(eventType);
        final Long timestamp = recordEventTask.timestamp;
        final Map map = pending.backingMap;
        final Object eventKey = recordEventTask.event;
        final Collection collection = (Collection) map.get(eventKey);
        if (collection == null) {
            // A new event key starts a list of capacity 3 holding its first timestamp. Later
            // timestamps for the same key are appended, so duplicates are kept in arrival order.
            final ArrayList list = new ArrayList(3);
            if (!list.add(timestamp)) {
                throw new AssertionError((Object) "New Collection violated the Collection spec");
            }
            map.put(eventKey, list);
        } else {
            collection.add(timestamp);
        }
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final boolean shouldFlush = aggregator.shouldFlush(eventType, elapsedRealtime);
        if (shouldFlush) {
            // lastFlushTimes is updated here, before the flush task is queued, not by that task.
            aggregator.lastFlushTimes.put(eventType, elapsedRealtime);
            TaskExecutor.INSTANCE.execute(new FlushEventsTask(aggregator, eventType, recordEventTask.callback));
        }
    }
}
