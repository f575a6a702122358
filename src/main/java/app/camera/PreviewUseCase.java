/*
 * Holds a preview's settings and the surface provider it draws to, plus a shared executor that
 * runs surface-provider work on the main thread.
 */
package app.camera;

import android.os.Handler;
import android.os.Looper;

import app.translate.PreviewSettings;

import java.util.concurrent.Executor;

// The preview use case: shows camera frames on the surface provider (a PreviewView's).
public final class PreviewUseCase {
    public static final Executor DEFAULT_SURFACE_PROVIDER_EXECUTOR = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Posting queues each command on the main looper, so it runs later on the main thread
            // in posting order, even when execute is called from that thread.
            handler.post(command);
        }
    };

    public final PreviewSettings settings;
    /**
     * Starts null; setSurfaceProvider does not set it.
     */
    public Executor surfaceProviderExecutor;
    public Object surfaceProvider;

    public PreviewUseCase(PreviewSettings settings) {
        this.settings = settings;
    }

    public void setSurfaceProvider(Object surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
