package app.events;

import java.util.HashMap;
import java.util.Map;

/** Collects events per type and tells when a type is due to be flushed (once per 30 s). */
public class EventAggregator {
    public final HashMap pendingByType = new HashMap();
    public final Map lastFlushTimes = new HashMap();

    public boolean shouldFlush(EventType type, long now) {
        Long last = (Long) lastFlushTimes.get(type);
        return last == null || now - last >= 30000L;
    }

    /** Logs one event built by eventSupplier; there is no telemetry sink, so nothing is sent. */
    public void log(Object eventSupplier, Object eventName) {
    }
}
