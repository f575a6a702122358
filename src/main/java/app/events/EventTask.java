/*
 * Carries a preview-stream task's inputs: the stream-state observer, its list of callbacks, the
 * camera info and an int kind, each fixed at construction.
 */
package app.events;

import app.preview.StreamStateObserver;

import java.util.ArrayList;

// Kind 13: the callback run once the preview stream flow ends.
public final class EventTask {
    public final StreamStateObserver observer;
    public final ArrayList<Object> callbacks;
    public final Object cameraInfo;
    public final int kind;

    public EventTask(StreamStateObserver observer, ArrayList callbacks, Object cameraInfo, int kind) {
        this.observer = observer;
        this.callbacks = callbacks;
        this.cameraInfo = cameraInfo;
        this.kind = kind;
    }
}
