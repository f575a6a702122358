package app.translate;

import app.preview.StreamStateObserver;

import java.util.concurrent.atomic.AtomicBoolean;

// Observer of camera states, active until removed; forwards them to the stream-state observer.
public final class StateObserver {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final StreamStateObserver observer;

    public StateObserver(StreamStateObserver observer) {
        this.observer = observer;
    }
}
