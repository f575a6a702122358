package app.processing;

import android.view.Surface;

import futures.FutureCompleter;

import java.util.concurrent.Executor;

// One output surface of the processor, with the listener told when it should close and the completer
// of its close future.
public final class SurfaceOutputItem {
    public final Object lock = new Object();
    public final Surface surface;
    public Executor executor;
    public Object listener;
    public boolean hasPendingCloseRequest;
    public FutureCompleter closeCompleter;

    public SurfaceOutputItem(Surface surface) {
        this.surface = surface;
    }

    // Without a listener yet, the request is kept until one is attached.
    public void requestClose() {
        synchronized (lock) {
            if (listener == null) {
                hasPendingCloseRequest = true;
            }
        }
    }
}
