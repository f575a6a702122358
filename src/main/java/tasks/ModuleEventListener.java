package tasks;

import app.logging.CacheSpec;
import messages.Event;

/** Receives module download events. */
public interface ModuleEventListener {
    void onEvent(CacheSpec spec, Event event);
}
