/*
 * Hands out a direct executor and a main-thread executor, each a single shared instance.
 */
package app.events;

import android.os.Handler;
import android.os.Looper;

import app.executor.DirectExecutor;
import app.executor.HandlerExecutor;

public final class CameraExecutors {
    private static final DirectExecutor DIRECT = new DirectExecutor();
    private static HandlerExecutor mainThread;

    private CameraExecutors() {
    }

    public static DirectExecutor directExecutor() {
        return DIRECT;
    }

    /**
     * The method is synchronized so that concurrent first calls create only one HandlerExecutor.
     */
    public static synchronized HandlerExecutor mainThreadExecutor() {
        if (mainThread == null) {
            mainThread = new HandlerExecutor(new Handler(Looper.getMainLooper()));
        }
        return mainThread;
    }
}
