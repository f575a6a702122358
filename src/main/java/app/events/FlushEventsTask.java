package app.events;

import app.text.CompositeAdapter;

/** Drops the pending events of one type (there is no telemetry sink). */
public final class FlushEventsTask implements Runnable {
    public final EventAggregator aggregator;
    public final EventType type;
    public final CompositeAdapter callback;

    public FlushEventsTask(EventAggregator aggregator, EventType type, CompositeAdapter callback) {
        this.aggregator = aggregator;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void run() {
        synchronized (aggregator) {
            aggregator.pendingByType.remove(type);
        }
    }
}
