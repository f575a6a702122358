package app.events;

import java.util.Map;

import app.core.EntryContext;

/** Runs one registered view callback entry. */
public class ViewCallbackHandler {
    // open capture sessions (a camera.SessionMap) or null
    public Object sessionMap;

    public void handleEntry(EntryContext context, Map.Entry entry) {
        ((Runnable) entry.getKey()).run();
    }
}
