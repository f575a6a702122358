package tasks;

import app.logging.CacheSpec;
import messages.Event;

/** Receives module download events. */
public interface Handler2 {
    void onEvent(CacheSpec spec, Event event);
}
