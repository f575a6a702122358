/*
 * Completes a future when invoke is called. attachCompleter keeps the completer handed over and
 * returns a fixed label, and invoke then sets a null result. An invoke that comes before any
 * completer is attached does nothing, so that signal has no effect on a later future.
 */
package app.processing;

import app.preview.StreamStateObserver;
import futures.CompleterResolver;
import futures.FutureCompleter;

import java.util.ArrayList;

/**
 * Kind 1: waits until the preview shows its first frame, then completes the future; invoke() is
 * that first-frame signal.
 */
public final class CallbackAction implements CompleterResolver {
    public final StreamStateObserver observer;
    public final Object cameraInfo;
    public final ArrayList<Object> callbacks;
    public final int kind;
    public FutureCompleter completer;

    public CallbackAction(StreamStateObserver observer, Object cameraInfo, ArrayList callbacks, int kind) {
        this.observer = observer;
        this.cameraInfo = cameraInfo;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        this.completer = completer;
        return "waitForCaptureResult";
    }

    public void invoke() {
        if (completer != null) {
            completer.set(null);
        }
    }
}
