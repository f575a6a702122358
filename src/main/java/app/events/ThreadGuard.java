package app.events;

import android.os.Looper;

public final class ThreadGuard {
    private ThreadGuard() {
    }

    // Camera work must run on the main thread.
    public static void verify() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
